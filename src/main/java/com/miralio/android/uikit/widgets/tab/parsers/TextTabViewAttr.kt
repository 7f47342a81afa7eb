/*
 * Reads a text tab's label, badge text and badge colors from a styled attribute array, querying
 * the array again on every access. When a badge color attribute is absent, a default list is built
 * from theme colors resolved through the view. Each default switches between a selected and an
 * unselected color.
 */
package com.miralio.android.uikit.widgets.tab.parsers

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.view.View
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.getColorByAttr

internal class TextTabViewAttr(
    private val view: View,
    private val attributes: TypedArray
) {

    val text: String?
        get() = attributes.getString(R.styleable.BadgeTabView_uiKitTextTabText)

    val badgeText: String?
        get() = attributes.getString(R.styleable.BadgeTabView_uiKitTextTabBadgeText)

    val badgeBackgroundColor: ColorStateList
        get() {
            // A new default list is built on each read while the attribute is missing.
            return attributes.getColorStateList(R.styleable.BadgeTabView_uiKitTextTabBadgeBackgroundColor)
                ?: defaultBadgeBackgroundColor()
        }

    val badgeContentColor: ColorStateList
        get() {
            return attributes.getColorStateList(R.styleable.BadgeTabView_uiKitTextTabBadgeContentColor)
                ?: defaultBadgeContentColor()
        }

    /**
     * State sets are matched in order, so the selected state comes first. The empty set matches
     * any state and acts as the fallback for unselected tabs.
     */
    private fun defaultBadgeBackgroundColor(): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                view.getColorByAttr(com.miralio.android.uikit.R.attr.color_neutral_main),
                view.getColorByAttr(com.miralio.android.uikit.R.attr.color_neutral_ultralight)
            )
        )
    }

    private fun defaultBadgeContentColor(): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                view.getColorByAttr(com.miralio.android.uikit.R.attr.color_neutral_contrast),
                view.getColorByAttr(com.miralio.android.uikit.R.attr.color_neutral_branded_content)
            )
        )
    }
}
