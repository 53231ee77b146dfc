/*
 * Suspending wrapper that asks the position manager to erase every saved position.
 */
package net.zenbenia.bunnystreamplayer

import net.zenbenia.api.playback.PlaybackPositionManager

/**
 * Clear all saved positions.
 */
suspend fun clearAllSavedPositions(positionManager: PlaybackPositionManager) {
    positionManager.clearAllPositions()
}
