/*
 * Shows a volatility level as a single image: a horizontal LinearLayout holds one wrap-content
 * ImageView, and the integer level passed to setValue picks its drawable.
 */
package com.miralio.calendar.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

class VolatilityView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {
    private val imageView: ImageView

    init {
        orientation = HORIZONTAL
        imageView =
            ImageView(context).also { imageView ->
                imageView.layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                addView(imageView)
            }
        // Sets the level-0 image during construction, so the view has a drawable before any caller
        // sets a level.
        setValue(0)
    }

    /**
     * The drawable for each level comes from toVolatilityImageRes. Each call replaces the previous
     * image.
     */
    fun setValue(value: Int) {
        imageView.setImageResource(value.toVolatilityImageRes())
    }
}
