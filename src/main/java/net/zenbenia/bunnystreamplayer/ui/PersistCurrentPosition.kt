/*
 * Saves the player's current position for a video: reads player state on the main thread, writes
 * on the IO dispatcher, and logs any failure instead of throwing.
 */
package net.zenbenia.bunnystreamplayer.ui

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BunnyStreamPlayer.persistCurrentPosition(videoId: String) {
    try {
        val position = withContext(Dispatchers.Main) { bunnyPlayer.currentPosition }
        val duration = withContext(Dispatchers.Main) { bunnyPlayer.duration }
        // A zero position or duration skips the save.
        if (position > 0 && duration > 0) {
            withContext(Dispatchers.IO) { bunnyPlayer.positionManager?.savePosition(videoId, position, duration) }
            Log.d("BunnyVideoPlayer", "Position saved for $videoId: ${formatTime(position)}")
        }
    } catch (e: Exception) {
        Log.e("BunnyVideoPlayer", "Error saving current position", e)
    }
}
