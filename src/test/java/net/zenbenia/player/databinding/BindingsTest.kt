/*
 * Checks the library's binding classes against their layouts. Each inflate is checked for its
 * root, its parent and its view IDs. A PlayerView from the fullscreen layout must build its
 * controller from view_media_controller once a player is attached. bind on a view without the
 * required children must fail and name the first missing ID.
 */
package net.zenbenia.player.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import net.zenbenia.bunnystreamplayer.ui.widget.BunnyTimeBar
import net.zenbenia.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    /**
     * Uses the resource name as the message, so a mismatch names the ID that failed.
     */
    private fun assertIds(views: Map<Int, View>) =
        views.forEach { (id, view) -> assertEquals(context.resources.getResourceName(id), id, view.id) }

    @Test
    fun bindingsInflateTheirLayoutsAndReturnEveryView() {
        val fullscreen = ActivityFullscreenPlayerBinding.inflate(inflater)
        // The fullscreen binding's playerView sits directly under its root.
        assertSame(fullscreen.root, fullscreen.playerView.parent)

        val preview = BunnyTimebarPreviewBinding.inflate(inflater)
        // The preview binding's rootLayout field is the root view itself.
        assertSame(preview.root, preview.rootLayout)
        assertIds(mapOf(
            R.id.preview_title to preview.previewTitle, R.id.text_wrapper to preview.textWrapper,
            R.id.thumb to preview.thumb, R.id.thumb_wrapper to preview.thumbWrapper,
            R.id.timestamp to preview.timestamp
        ))

        val controller = ViewMediaControllerBinding.inflate(inflater)
        assertIds(mapOf(
            R.id.base_controls_layout to controller.baseControlsLayout, R.id.bunny_cast to controller.bunnyCast,
            R.id.bunny_forward to controller.bunnyForward, R.id.bunny_fullscreen to controller.bunnyFullscreen,
            R.id.bunny_mute to controller.bunnyMute, R.id.bunny_play_pause to controller.bunnyPlayPause,
            R.id.bunny_replay to controller.bunnyReplay, R.id.bunny_settings to controller.bunnySettings,
            R.id.bunny_subtitle to controller.bunnySubtitle, R.id.errorMessage to controller.errorMessage,
            R.id.errorWrapper to controller.errorWrapper, R.id.exo_bottom_bar to controller.exoBottomBar,
            androidx.media3.ui.R.id.exo_center_controls to controller.exoCenterControls,
            R.id.exo_duration to controller.exoDuration, R.id.exo_position to controller.exoPosition,
            R.id.exo_progress to controller.exoProgress, R.id.exo_subtitles to controller.exoSubtitles,
            R.id.position_duration_divider to controller.positionDurationDivider,
            R.id.youtubeTimeBarPreview to controller.youtubeTimeBarPreview
        ))

        val parent = FrameLayout(context)
        // Passing a parent attaches the layout's views straight into that parent, which then
        // serves as the root. BunnyStreamPlayer relies on this when it inflates into itself.
        val player = ViewBunnyVideoPlayerBinding.inflate(inflater, parent)
        assertSame(parent, player.root)
        assertSame(parent, player.playerView.parent)
    }

    @Test
    fun bunnyPlayerViewShowsViewMediaControllerAsItsController() {
        val playerView = ActivityFullscreenPlayerBinding.inflate(inflater).playerView
        val exoPlayer = ExoPlayer.Builder(context).build()
        // Attaching a player makes the PlayerView build and fill its controller.
        playerView.player = exoPlayer

        // exo_progress being a BunnyTimeBar shows that the controller came from
        // view_media_controller.
        assertTrue(playerView.findViewById<View>(R.id.exo_progress) is BunnyTimeBar)
        // With no media loaded, the controller shows the duration as "00:00".
        assertEquals("00:00", playerView.findViewById<TextView>(R.id.exo_duration)?.text.toString())
        exoPlayer.release()
    }

    @Test
    fun bindThrowsNamingTheFirstMissingId() {
        // An empty ConstraintLayout has no children, so the first lookup, base_controls_layout,
        // fails. The message gives that ID's full resource name.
        val error = runCatching { ViewMediaControllerBinding.bind(ConstraintLayout(context)) }.exceptionOrNull()
        assertEquals(
            "Missing required view with ID: net.zenbenia.player:id/base_controls_layout",
            error?.message
        )
    }
}
