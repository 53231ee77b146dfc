/*
 * The library's PlayerView; where it is placed, controller_layout_id names view_media_controller
 * as its controller.
 */
package net.zenbenia.bunnystreamplayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.PlayerView

class BunnyPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerView(context, attrs)
