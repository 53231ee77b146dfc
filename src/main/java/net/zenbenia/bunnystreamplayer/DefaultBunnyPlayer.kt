/*
 * The library's player: an ExoPlayer behind a ForwardingPlayer, so that position, duration and
 * controls are the ExoPlayer's, plus the position store and resume listener that callers set.
 */
package net.zenbenia.bunnystreamplayer

import androidx.media3.common.ForwardingPlayer
import androidx.media3.exoplayer.ExoPlayer
import net.zenbenia.api.playback.PlaybackPosition
import net.zenbenia.api.playback.PlaybackPositionManager

class DefaultBunnyPlayer(player: ExoPlayer) : ForwardingPlayer(player) {
    var positionManager: PlaybackPositionManager? = null
    var resumePositionListener: ResumePositionListener? = null
}

/** Told of a saved position for a video, so the caller can offer to resume there. */
fun interface ResumePositionListener {
    fun onResumePositionAvailable(videoId: String, position: PlaybackPosition)
}
