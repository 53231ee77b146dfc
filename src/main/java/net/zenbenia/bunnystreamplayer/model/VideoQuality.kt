/*
 * A video rendition's resolution in pixels.
 */
package net.zenbenia.bunnystreamplayer.model

data class VideoQuality(val width: Int, val height: Int)
