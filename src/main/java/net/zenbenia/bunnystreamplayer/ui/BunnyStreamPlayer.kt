/*
 * The player view that apps place in a layout: inflates view_bunny_video_player into itself,
 * shows its DefaultBunnyPlayer there, and saves the position of currentVideoId at a fixed interval
 * while it plays and once more when it stops.
 */
package net.zenbenia.bunnystreamplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.zenbenia.bunnystreamplayer.DefaultBunnyPlayer
import net.zenbenia.player.databinding.ViewBunnyVideoPlayerBinding

class BunnyStreamPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewBunnyVideoPlayerBinding.inflate(LayoutInflater.from(context), this)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var autoSaveJob: Job? = null

    val bunnyPlayer = DefaultBunnyPlayer(ExoPlayer.Builder(context).build())

    /** The ID of the loaded video, set by the caller when it loads one. */
    var currentVideoId: String? = null

    init {
        binding.playerView.player = bunnyPlayer
        bunnyPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                autoSaveJob?.cancel()
                if (isPlaying) {
                    autoSaveJob = scope.launch {
                        while (isActive) {
                            delay(AUTO_SAVE_INTERVAL_MS)
                            autoSaveOnce()
                        }
                    }
                } else {
                    currentVideoId?.let { scope.launch { persistCurrentPosition(it) } }
                }
            }
        })
    }

    private companion object {
        const val AUTO_SAVE_INTERVAL_MS = 10_000L
    }
}

/** The time as m:ss, or h:mm:ss from one hour up. */
internal fun formatTime(ms: Long): String {
    val totalSeconds = ms / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
