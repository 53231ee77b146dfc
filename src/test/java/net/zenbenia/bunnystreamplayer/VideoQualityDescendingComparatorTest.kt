/*
 * Checks that VideoQualityDescendingComparator puts larger renditions first.
 */
package net.zenbenia.bunnystreamplayer

import net.zenbenia.bunnystreamplayer.model.VideoQuality
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoQualityDescendingComparatorTest {
    @Test
    fun sortsLargestFirstAndEqualSumsCompareEqual() {
        val comparator = VideoQualityDescendingComparator()
        val sorted = listOf(VideoQuality(640, 360), VideoQuality(1920, 1080), VideoQuality(1280, 720))
            .sortedWith(comparator)
        assertEquals(listOf(VideoQuality(1920, 1080), VideoQuality(1280, 720), VideoQuality(640, 360)), sorted)
        // 1000 + 1000 and 1500 + 500 both sum to 2000, and the test requires these to compare as
        // equal.
        assertEquals(0, comparator.compare(VideoQuality(1000, 1000), VideoQuality(1500, 500)))
    }
}
