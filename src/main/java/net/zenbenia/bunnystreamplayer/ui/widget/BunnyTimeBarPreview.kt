/*
 * The preview shown over the time bar: inflates bunny_timebar_preview into itself.
 */
package net.zenbenia.bunnystreamplayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import net.zenbenia.player.databinding.BunnyTimebarPreviewBinding

class BunnyTimeBarPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        BunnyTimebarPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
