/*
 * One saved playback position: where a video was left, its length, and when that was saved, all
 * in milliseconds.
 */
package net.zenbenia.api.playback

data class PlaybackPosition(
    val videoId: String,
    val position: Long,
    val duration: Long,
    val savedAt: Long
)
