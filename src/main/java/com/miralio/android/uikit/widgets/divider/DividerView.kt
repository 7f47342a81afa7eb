package com.miralio.android.uikit.widgets.divider

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.divider.parsers.DividerAttr
import kotlin.math.roundToInt

/**
 * A line in the theme's divider colour: thickness is its height when horizontal and its width
 * when vertical, and the other dimension follows the layout.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var orientation: DividerOrientation = DividerOrientation.Horizontal
        set(value) {
            field = value
            requestLayout()
        }

    var style: DividerStyle = DividerStyle(DividerStyle.Color.Default, DividerStyle.Thickness.Default)
        set(value) {
            field = value
            applyColor()
            requestLayout()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DividerView, defStyleAttr, 0)
        try {
            val parsed = DividerAttr(attributes)
            orientation = parsed.orientation
            style = DividerStyle(parsed.color, parsed.thickness)
        } finally {
            attributes.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val thickness = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            style.thickness.dp.toFloat(),
            resources.displayMetrics,
        ).roundToInt()
        when (orientation) {
            DividerOrientation.Horizontal -> setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                thickness,
            )
            DividerOrientation.Vertical -> setMeasuredDimension(
                thickness,
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
            )
        }
    }

    private fun applyColor() {
        val value = TypedValue()
        if (context.theme.resolveAttribute(style.color.colorAttr, value, true)) {
            setBackgroundColor(value.data)
        }
    }
}
