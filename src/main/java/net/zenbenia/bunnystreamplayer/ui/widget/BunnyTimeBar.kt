/*
 * The controller's time bar, a media3 DefaultTimeBar that the controller drives as exo_progress.
 */
package net.zenbenia.bunnystreamplayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.DefaultTimeBar

class BunnyTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DefaultTimeBar(context, attrs)
