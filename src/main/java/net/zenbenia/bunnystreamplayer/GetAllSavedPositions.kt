/*
 * Fetches every saved playback position from the manager and hands the whole list to a callback on
 * the main dispatcher.
 */
package net.zenbenia.bunnystreamplayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zenbenia.api.playback.PlaybackPosition
import net.zenbenia.api.playback.PlaybackPositionManager

/**
 * Get all saved positions.
 *
 * @param callback Callback with list of all saved positions
 */
suspend fun getAllSavedPositions(
    positionManager: PlaybackPositionManager,
    callback: (List<PlaybackPosition>) -> Unit
) {
    val positions = positionManager.getAllPositions()
    // Only delivery moves to the main thread; the fetch above runs in the caller's context, and
    // this suspends until the callback returns.
    withContext(Dispatchers.Main) {
        callback(positions)
    }
}
