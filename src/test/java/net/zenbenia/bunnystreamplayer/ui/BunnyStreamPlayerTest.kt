/*
 * Drives a real BunnyStreamPlayer over a generated silent WAV on Robolectric. The tests check
 * which calls save a position, for which ID and at which values, and that pausing saves on its
 * own. Every wait goes through idleUntil or runOnMain, because ExoPlayer and the view's coroutines
 * only advance while the main looper is idled.
 */
package net.zenbenia.bunnystreamplayer.ui

import android.net.Uri
import android.view.ContextThemeWrapper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import java.io.File
import kotlinx.coroutines.runBlocking
import net.zenbenia.api.playback.PlaybackPositionManager
import net.zenbenia.bunnystreamplayer.idleUntil
import net.zenbenia.bunnystreamplayer.runOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BunnyStreamPlayerTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Gives the inflated layouts an AppCompat theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )
    private val manager = PlaybackPositionManager(context)
    private lateinit var view: BunnyStreamPlayer

    /** Loads a 3-second silent WAV into a new BunnyStreamPlayer and waits until it is ready. */
    private fun loadVideo(videoId: String?) {
        // Three seconds of 8000 samples a second, 2 bytes each, makes 48,000 bytes of zeros after
        // the 44-byte header. That is why the duration asserted below is 3000 ms.
        val dataSize = 3 * 8000 * 2
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(dataSize)
        val wav = File(folder.root, "clip.wav").apply { writeBytes(header.array() + ByteArray(dataSize)) }
        view = BunnyStreamPlayer(context).apply {
            bunnyPlayer.positionManager = manager
            currentVideoId = videoId
            bunnyPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(wav)))
            bunnyPlayer.prepare()
        }
        // prepare() completes asynchronously, so the looper is idled until the player reports
        // STATE_READY.
        idleUntil { view.bunnyPlayer.playbackState == Player.STATE_READY }
    }

    private fun saved(videoId: String) = runBlocking { manager.getPosition(videoId) }

    @After
    fun release() {
        // Guarded because formatTimeShowsHoursFromOneHourUp never loads a video.
        if (::view.isInitialized) view.bunnyPlayer.release()
    }

    @Test
    fun persistCurrentPositionSavesTheSeekedPositionAndDuration() {
        loadVideo("clip")
        view.bunnyPlayer.seekTo(1500)

        // Run on the main dispatcher, where the view's player is used.
        runOnMain { view.persistCurrentPosition("clip") }

        assertEquals(1500L to 3000L, saved("clip")!!.let { it.position to it.duration })
    }

    @Test
    fun autoSaveOnceSavesForCurrentVideoIdOnly() {
        loadVideo(null)
        view.bunnyPlayer.seekTo(1500)

        runOnMain { view.autoSaveOnce() }
        // With currentVideoId null, autoSaveOnce stores nothing under any ID.
        assertEquals(0, runBlocking { manager.getAllPositions() }.size)

        view.currentVideoId = "clip"
        runOnMain { view.autoSaveOnce() }
        assertEquals(1500L, saved("clip")!!.position)
    }

    @Test
    fun nothingIsSavedAtPositionZero() {
        loadVideo("clip")

        // The player is still at 0 ms, and neither call may save a position there.
        runOnMain {
            view.persistCurrentPosition("clip")
            view.autoSaveOnce()
        }

        assertNull(saved("clip"))
    }

    @Test
    fun pausingAPlayingPlayerSavesItsPosition() {
        loadVideo("clip")
        view.bunnyPlayer.play()
        // Waits for real progress, because pausing at 0 ms would save nothing.
        idleUntil { view.bunnyPlayer.currentPosition > 0 }

        // Pausing makes the listener launch a save on the view's scope, which finishes only as the
        // looper idles.
        view.bunnyPlayer.pause()
        idleUntil { saved("clip") != null }

        // The paused player no longer moves, so its position equals the one saved.
        assertEquals(view.bunnyPlayer.currentPosition, saved("clip")!!.position)
    }

    @Test
    fun formatTimeShowsHoursFromOneHourUp() {
        // 3,599,000 ms is 3599 s, which is 0 h, 59 min and 59 s, so it shows as m:ss. 3,605,000 ms
        // is 1 h, 0 min and 5 s, so it gains the hour field.
        assertEquals("59:59", formatTime(3_599_000))
        assertEquals("1:00:05", formatTime(3_605_000))
    }
}
