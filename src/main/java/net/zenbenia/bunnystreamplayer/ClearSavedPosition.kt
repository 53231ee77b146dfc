/*
 * Suspending wrapper that removes the saved position of one video, identified by its ID, through
 * the position manager.
 */
package net.zenbenia.bunnystreamplayer

import net.zenbenia.api.playback.PlaybackPositionManager

/**
 * Clear the saved position for a specific video.
 *
 * @param videoId The video ID to clear position for
 */
suspend fun clearSavedPosition(positionManager: PlaybackPositionManager, videoId: String) {
    positionManager.clearPosition(videoId)
}
