package com.miralio.signals.presentation.common.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.miralio.android.pa.R
import opinion.OpinionData
import viewextensions.getColorFromAttr
import viewstyling.applyTextAppearance
import viewstyling.setImageTintAttr
import viewstyling.spToPxInt
import viewstyling.viewDpToPxInt
import widgets.BadgeImageView

/**
 * Only the XML-inflation constructor exists, with no default style attribute.
 */
class OpinionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val iconView: BadgeImageView
    private val textView: AppCompatTextView
    init {
        // The icon is 16dp tall. Its width wraps, and adjustViewBounds keeps the drawable's aspect
        // ratio.
        iconView = BadgeImageView(context).apply {
            val iconSize = viewDpToPxInt(16)
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, iconSize)
            adjustViewBounds = true
            setImageTintAttr(R.attr.color_info_contrast)
            addView(this)
        }

        textView = AppCompatTextView(context).apply {

            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                it.marginStart = viewDpToPxInt(4)
            }
            applyTextAppearance(R.style.Text_Caption1)
            setLineHeight(this.context.spToPxInt(16))
            setTextColor(getColorFromAttr(R.attr.color_info_contrast))
            addView(this)
        }

        // This background is tinted per item in setData, so its own colour is replaced.
        setBackgroundResource(R.drawable.round_rect_2dp)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPaddingRelative(
            viewDpToPxInt(6), viewDpToPxInt(2), viewDpToPxInt(6), viewDpToPxInt(2)
        )
    }

    /**
     * Only the background tint, text and icon change per item. Icon and text keep
     * color_info_contrast.
     */
    fun setData(data: OpinionData) {
        backgroundTintList = ColorStateList.valueOf(
            getColorFromAttr(data.colorAttr)
        )
        textView.text = data.text
        iconView.setImageResource(data.iconRes)
    }

    /**
     * GONE removes the text's space and its 4dp start margin, leaving only the icon.
     */
    fun setTextVisible(visible: Boolean) {
        textView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
