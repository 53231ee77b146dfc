/*
 * Sorts video qualities so the largest resolution comes first, measured as width plus height.
 */
package net.zenbenia.bunnystreamplayer

import net.zenbenia.bunnystreamplayer.model.VideoQuality

/**
 * Orders video qualities by width + height, largest first.
 */
class VideoQualityDescendingComparator : Comparator<VideoQuality> {
    /**
     * Swapped arguments reverse the order: 1920x1080 (sum 3000) sorts before 1280x720 (sum 2000);
     * equal sums compare as equal.
     */
    override fun compare(a: VideoQuality, b: VideoQuality) =
        compareValues(b.width + b.height, a.width + a.height)
}
