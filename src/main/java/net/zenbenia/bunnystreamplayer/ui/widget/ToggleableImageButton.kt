/*
 * The image button of the controller's on/off controls: play/pause, mute and subtitles.
 */
package net.zenbenia.bunnystreamplayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class ToggleableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs)
