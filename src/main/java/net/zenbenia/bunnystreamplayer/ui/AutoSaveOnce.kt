/*
 * Saves the position once for currentVideoId, returning early when it is null.
 */
package net.zenbenia.bunnystreamplayer.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BunnyStreamPlayer.autoSaveOnce() {
    val position = withContext(Dispatchers.Main) { bunnyPlayer.currentPosition }
    val duration = withContext(Dispatchers.Main) { bunnyPlayer.duration }
    val videoId = currentVideoId ?: return
    if (position > 0 && duration > 0) {
        // Unlike persistCurrentPosition, this runs in the caller's context and lets exceptions
        // propagate.
        bunnyPlayer.positionManager?.savePosition(videoId, position, duration)
    }
}
