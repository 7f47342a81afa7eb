/*
 * A tab made of a text label and a rounded badge. It is configured from XML attributes at
 * construction and can be changed later through public setters that forward to the inflated child
 * views. The badge hides itself whenever its text is null or empty.
 */
package com.miralio.android.uikit.widgets.tab

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.android.uikit.R
import com.miralio.android.uikit.databinding.UikitWidgetTabTextLayoutBinding
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.uikit.widgets.badge.BadgeShape
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.android.uikit.widgets.tab.parsers.TextTabViewAttr

class TextTabView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    private val defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Declared before init, so the layout is inflated with this view as parent before init touches
     * the badge.
     */
    private val binding = UikitWidgetTabTextLayoutBinding
        .inflate(layoutInflater, this)

    /**
     * Reads through the binding on every access instead of caching the view.
     */
    private val badgeView: BadgeView
        get() = binding.badgeView

    private val textView: TextView
        get() = binding.textView

    init {
        // The shape is set before the attributes are applied, so the badge is already rounded when
        // its colors and text are set.
        badgeView.setShape(BadgeShape.Rounded)
        applyStyledAttributes(context)
    }

    private fun applyStyledAttributes(context: Context) {
        // Attributes are read from the BadgeTabView styleable with the constructor's default style
        // attribute and resource.
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BadgeTabView,
            defStyleAttr,
            defStyleRes
        )

        // Every value is read and applied before the recycle below, since the array must not be
        // used after it.
        val tabViewAttr = TextTabViewAttr(this, attributes)
        setText(tabViewAttr.text)
        setBadgeText(tabViewAttr.badgeText)
        setBadgeBackgroundColor(tabViewAttr.badgeBackgroundColor)
        setBadgeContentColor(tabViewAttr.badgeContentColor)

        attributes.recycle()
    }

    // -----
    // Setters
    // -----

    fun setBadgeBackgroundColor(color: ColorStateList) {
        badgeView.setBackgroundColor(color)
    }

    fun setBadgeBackgroundColorFromAttr(@AttrRes color: Int) {
        badgeView.setBackgroundColorFromAttr(color)
    }

    fun setBadgeContentColor(color: ColorStateList) {
        badgeView.setContentColor(color)
    }

    fun setBadgeContentColorFromAttr(@AttrRes color: Int) {
        badgeView.setContentColorFromAttr(color)
    }

    fun setBadgeText(text: String?) {
        // Null and empty both give GONE; for example, clearing the count to an empty string
        // removes the badge from layout instead of showing an empty pill.
        badgeView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        // A null text is stored as an empty string, and the indicator is always Hidden.
        badgeView.setModel(
            BadgeModel.Text(text ?: "", BadgeModel.Text.Indicator.Hidden)
        )
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
