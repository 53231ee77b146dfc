/*
 * Tests the package's saved-position functions against a real PlaybackPositionManager on
 * Robolectric's SharedPreferences. Each test seeds entries with save, calls one function, and then
 * reads the result back through the manager or a callback. For the callback functions, runOnMain
 * returns `delivered` right after the call, so these tests expect the callback to have fired
 * before the call returns on the main dispatcher.
 */
package net.zenbenia.bunnystreamplayer

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.zenbenia.api.playback.PlaybackPosition
import net.zenbenia.api.playback.PlaybackPositionManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedPositionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = PlaybackPositionManager(context)

    /**
     * The i-th ID gets position 1000 × (i + 1), so "a" is at 1000 and "b" at 2000, each with a
     * duration of 60,000. The assertions below depend on these numbers.
     */
    private fun save(vararg videoIds: String) = runBlocking {
        videoIds.forEachIndexed { i, videoId -> manager.savePosition(videoId, 1000L * (i + 1), 60_000) }
    }

    @Test
    fun checkSavedPositionOffersAPositionSavedByAnotherManagerAndNothingWithoutOne() = runBlocking {
        save("saved")
        val player = DefaultBunnyPlayer(ExoPlayer.Builder(context).build())
        val offers = mutableListOf<Pair<String, PlaybackPosition>>()
        player.resumePositionListener = ResumePositionListener { id, position -> offers += id to position }

        // Fresh managers show that the offer comes from stored preferences, not from the saving
        // manager's memory. The "unsaved" ID has no entry and must produce no offer.
        checkSavedPosition(PlaybackPositionManager(context), "saved", player)
        checkSavedPosition(PlaybackPositionManager(context), "unsaved", player)

        assertEquals(listOf("saved"), offers.map { it.first })
        // The offered position carries the numbers that were saved: 1000 for "saved", the first
        // ID, and a duration of 60,000.
        assertEquals(1000L to 60_000L, offers[0].second.let { it.position to it.duration })
        player.release()
    }

    @Test
    fun getAllSavedPositionsHandsEveryPositionToTheCallback() {
        save("a", "b")
        val positions = runOnMain {
            var delivered: List<PlaybackPosition>? = null
            getAllSavedPositions(manager) { delivered = it }
            delivered
        }
        // Compared as sets because the order of entries follows the preferences map.
        assertEquals(setOf("a" to 1000L, "b" to 2000L), positions!!.map { it.videoId to it.position }.toSet())
    }

    @Test
    fun exportPositionsHandsJsonOfEachVideoWithItsPosition() {
        save("a", "b")
        val json = runOnMain {
            var delivered: String? = null
            exportPositions(manager) { delivered = it }
            delivered
        }
        // Each array element is parsed back into an object so that its videoId and position keys
        // can be checked.
        val entries = JSONArray(json).let { array -> (0 until array.length()).map { array.getJSONObject(it) } }
        assertEquals(
            setOf("a" to 1000L, "b" to 2000L),
            entries.map { it.getString("videoId") to it.getLong("position") }.toSet()
        )
    }

    @Test
    fun clearSavedPositionRemovesOnlyThatVideo() = runBlocking {
        save("a", "b")
        clearSavedPosition(manager, "a")
        assertNull(manager.getPosition("a"))
        assertNotNull(manager.getPosition("b"))
    }

    @Test
    fun clearAllSavedPositionsLeavesNone() = runBlocking {
        save("a", "b")
        clearAllSavedPositions(manager)
        assertEquals(emptyList<PlaybackPosition>(), manager.getAllPositions())
    }

    @Test
    fun cleanupExpiredPositionsRemovesOnlyExpiredOnes() = runBlocking {
        save("fresh")
        // Thirty-one days back lies past the manager's 30-day retention.
        val savedAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        val expired = JSONObject().put("videoId", "old").put("position", 5L).put("duration", 9L).put("savedAt", savedAt)
        // The entry is written straight into the manager's file, because savePosition always
        // stamps the current time. commit() writes it synchronously. The file name must match
        // PREFS_NAME.
        context.getSharedPreferences("bunny_playback_positions", Context.MODE_PRIVATE)
            .edit().putString("old", expired.toString()).commit()
        // Proves the old entry is readable first, so its later absence is due to the cleanup.
        assertNotNull(manager.getPosition("old"))

        cleanupExpiredPositions(manager)

        assertEquals(listOf("fresh"), manager.getAllPositions().map { it.videoId })
    }

    @Test
    fun notifyImportResultPassesItsFlag() {
        val results = mutableListOf<Boolean>()
        notifyImportResult({ results += it }, true)
        notifyImportResult({ results += it }, false)
        // Each flag reaches the callback unchanged and in call order.
        assertEquals(listOf(true, false), results)
    }
}
