/*
 * Test helpers for code on Robolectric's main looper, which only runs, and only moves its clock,
 * when the test idles it.
 */
package net.zenbenia.bunnystreamplayer

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Idles the main looper 50 ms at a time until [condition] holds. */
fun idleUntil(condition: () -> Boolean) {
    repeat(400) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(1)
    }
    fail("condition not met")
}

/** Runs [block] on Dispatchers.Main, idling the main looper until it returns. */
fun <T> runOnMain(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Main).async(block = block)
    idleUntil { result.isCompleted }
    return runBlocking { result.await() }
}
