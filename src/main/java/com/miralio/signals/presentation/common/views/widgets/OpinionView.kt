/*
 * A small horizontal badge: a tinted icon followed by a caption, laid out on a rounded background.
 * The init block builds both children in code and adds the icon first, so it always sits at the
 * start. Callers then feed it an OpinionData through setData, which recolours the background tint
 * and swaps the text and icon. setTextVisible can collapse the caption so only the icon and
 * padding remain.
 */
package com.miralio.signals.presentation.common.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.setTextStyle
import com.miralio.android.uikit.utils.spToPx
import com.miralio.android.uikit.utils.tintByAttr
import com.miralio.android.uikit.widgets.BadgeImageView
import com.miralio.core.utils.getColorFromAttr
import com.miralio.signals.presentation.OpinionData

class OpinionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val iconView: BadgeImageView
    private val textView: AppCompatTextView
    init {
        // Height is fixed at 16dp while width wraps; adjustViewBounds lets the width follow the
        // drawable's aspect ratio instead of stretching it.
        iconView = BadgeImageView(context).apply {
            val iconSize = dpToPx(16)
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, iconSize)
            adjustViewBounds = true
            tintByAttr(R.attr.color_info_contrast)
            addView(this)
        }

        textView = AppCompatTextView(context).apply {

            // The 4dp start margin is the only gap between icon and caption, and it mirrors
            // correctly in right-to-left layouts.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                it.marginStart = dpToPx(4)
            }
            setTextStyle(R.style.Text_Caption1)
            setLineHeight(this.context.spToPx(16))
            setTextColor(context.getColorFromAttr(R.attr.color_info_contrast))
            addView(this)
        }

        // setData tints this background rather than replacing it, so the rounded shape set here
        // stays for the view's lifetime.
        setBackgroundResource(R.drawable.round_rect_2dp)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPaddingRelative(
            dpToPx(6), dpToPx(2), dpToPx(6), dpToPx(2)
        )
    }

    fun setData(data: OpinionData) {
        backgroundTintList = ColorStateList.valueOf(
            context.getColorFromAttr(data.colorAttr)
        )
        textView.text = data.text
        iconView.setImageResource(data.iconRes)
    }

    fun setTextVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the badge shrinks to the icon plus padding instead of
        // keeping empty space.
        textView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
