/*
 * Turns a badge view's styled attribute array into typed settings: content model, shape and
 * colors. Every property reads the array again on each access, so it must not be recycled before
 * the last read.
 */
package com.miralio.android.uikit.widgets.badge.parsers

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.uikit.widgets.badge.BadgeModel.Text
import com.miralio.android.uikit.widgets.badge.BadgeShape

/**
 * Badge attributes parser.
 *
 * @property attributes The [TypedArray] with resolved attributes.
 */
internal class BadgeViewAttr(private val attributes: TypedArray) {
    /** Provides the badge icon resource id, defaults to `-1`. */
    val iconResId: Int
        get() = attributes.getResourceId(R.styleable.BadgeView_uiKitBadgeIcon, NO_ICON_VALUE)

    val text: String?
        get() = attributes.getString(R.styleable.BadgeView_uiKitBadgeText)

    val indicator: Text.Indicator
        get() {
            val indicator = attributes.getInt(R.styleable.BadgeView_uiKitBadgeIndicator, 0)

            // Only the value 1 means Shown; 0, a missing attribute or any other integer gives
            // Hidden.
            return when (indicator == 1) {
                true -> Text.Indicator.Shown
                false -> Text.Indicator.Hidden
            }
        }

    /**
     * An icon set in XML wins over text; without one, missing text becomes empty, so no attributes
     * at all gives Text("", Hidden).
     */
    val badgeModel: BadgeModel
        get() = if (iconResId != NO_ICON_VALUE) {
            BadgeModel.Icon(iconResId)
        } else {
            BadgeModel.Text(text = text.orEmpty(), indicator = indicator)
        }

    val shape: BadgeShape
        get() {
            val shape = attributes.getInt(R.styleable.BadgeView_uiKitBadgeShape, 0)

            // Only 1 selects Rectangular; anything else, including an unset attribute, falls back
            // to Rounded.
            return when (shape == 1) {
                true -> BadgeShape.Rectangular
                false -> BadgeShape.Rounded
            }
        }

    /**
     * An unset color yields transparent rather than null, so callers always get a usable list.
     */
    val backgroundColor: ColorStateList
        get() = attributes.getColorStateList(R.styleable.BadgeView_uiKitBadgeBackgroundColor)
            ?: ColorStateList.valueOf(Color.TRANSPARENT)

    val contentColor: ColorStateList
        get() = attributes.getColorStateList(R.styleable.BadgeView_uiKitBadgeContentColor)
            ?: ColorStateList.valueOf(Color.TRANSPARENT)

    private companion object {
        private const val NO_ICON_VALUE = -1
    }
}
