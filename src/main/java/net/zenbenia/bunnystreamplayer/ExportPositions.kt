/*
 * Exports all saved positions through the manager as a JSON string and delivers that string to a
 * callback.
 */
package net.zenbenia.bunnystreamplayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zenbenia.api.playback.PlaybackPositionManager

/**
 * Export all positions as JSON string.
 *
 * @param callback Callback with the JSON string
 */
suspend fun exportPositions(
    positionManager: PlaybackPositionManager,
    callback: (String) -> Unit
) {
    val json = positionManager.exportPositions()
    // The callback runs on the main dispatcher so it can update UI, whatever context the export
    // ran in.
    withContext(Dispatchers.Main) {
        callback(json)
    }
}
