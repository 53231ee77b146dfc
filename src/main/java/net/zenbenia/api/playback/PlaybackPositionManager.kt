/*
 * Keeps playback positions on the device in SharedPreferences, one JSON entry a video keyed by its
 * ID, so that they outlive the manager and the process.
 */
package net.zenbenia.api.playback

import android.content.Context
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every manager built on the same context reads and writes the same preferences file, PREFS_NAME,
 * so a position saved through one manager can be read through another. The suspend functions never
 * switch dispatcher, so the work runs on the caller's thread.
 */
class PlaybackPositionManager(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    suspend fun savePosition(videoId: String, position: Long, duration: Long) {
        val entry = PlaybackPosition(videoId, position, duration, System.currentTimeMillis())
        // A later save for the same videoId replaces the earlier entry. apply() updates the
        // in-memory copy at once, so a getPosition right after this call already sees the new
        // entry.
        prefs.edit().putString(videoId, toJson(entry).toString()).apply()
    }

    /**
     * Returns null when the ID has no entry. A stored string that is not valid JSON, or that lacks
     * one of the four keys, throws JSONException.
     */
    suspend fun getPosition(videoId: String): PlaybackPosition? =
        prefs.getString(videoId, null)?.let { fromJson(JSONObject(it)) }

    /**
     * Expects every value in the file to be a JSON string of the kind savePosition writes. The
     * list follows the map's iteration order, not the order of saving.
     */
    suspend fun getAllPositions(): List<PlaybackPosition> =
        prefs.all.values.map { fromJson(JSONObject(it as String)) }

    suspend fun clearPosition(videoId: String) {
        prefs.edit().remove(videoId).apply()
    }

    suspend fun clearAllPositions() {
        prefs.edit().clear().apply()
    }

    /** Removes the positions saved longer ago than [RETENTION_MS] and keeps the rest. */
    suspend fun cleanupExpiredPositions() {
        // With retention at 30 days, an entry whose savedAt is 31 days old falls below oldestKept
        // and is removed. One saved exactly at oldestKept is kept, because the comparison is
        // strict.
        val oldestKept = System.currentTimeMillis() - RETENTION_MS
        // All removals are gathered on one editor and applied together.
        val editor = prefs.edit()
        getAllPositions().filter { it.savedAt < oldestKept }.forEach { editor.remove(it.videoId) }
        editor.apply()
    }

    suspend fun exportPositions(): String =
        JSONArray(getAllPositions().map { toJson(it) }).toString()

    /**
     * toJson and fromJson must use the same four keys. The export format is these same objects.
     */
    private fun toJson(position: PlaybackPosition) = JSONObject()
        .put("videoId", position.videoId)
        .put("position", position.position)
        .put("duration", position.duration)
        .put("savedAt", position.savedAt)

    private fun fromJson(json: JSONObject) = PlaybackPosition(
        json.getString("videoId"),
        json.getLong("position"),
        json.getLong("duration"),
        json.getLong("savedAt")
    )

    companion object {
        private const val PREFS_NAME = "bunny_playback_positions"
        // Thirty days is 2,592,000,000 ms.
        private val RETENTION_MS = TimeUnit.DAYS.toMillis(30)
    }
}
