/*
 * Offers a saved playback position to the player when one has been stored for the video; otherwise
 * nothing happens.
 */
package net.zenbenia.bunnystreamplayer

import net.zenbenia.api.playback.PlaybackPositionManager

/**
 * Look up the saved position for a video and, if one exists,
 * pass it to the player's resume position listener.
 */
suspend fun checkSavedPosition(
    positionManager: PlaybackPositionManager,
    videoId: String,
    player: DefaultBunnyPlayer
) {
    val savedPosition = positionManager.getPosition(videoId)
    if (savedPosition != null) {
        // If no resume position listener is set, the found position is silently dropped.
        player.resumePositionListener?.onResumePositionAvailable(videoId, savedPosition)
    }
}
