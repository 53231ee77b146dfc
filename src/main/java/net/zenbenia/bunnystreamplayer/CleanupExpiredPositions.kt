/*
 * Suspending wrapper that asks the position manager to remove saved positions it treats as
 * expired.
 */
package net.zenbenia.bunnystreamplayer

import net.zenbenia.api.playback.PlaybackPositionManager

/**
 * Clean up expired saved positions.
 */
suspend fun cleanupExpiredPositions(positionManager: PlaybackPositionManager) {
    positionManager.cleanupExpiredPositions()
}
