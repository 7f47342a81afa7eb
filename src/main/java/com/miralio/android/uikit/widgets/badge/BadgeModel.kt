/*
 * Describes badge content as either text with a shown or hidden indicator, or a single drawable
 * icon.
 */
package com.miralio.android.uikit.widgets.badge

import androidx.annotation.DrawableRes

sealed interface BadgeModel {
    data class Text(val text: String, val indicator: Indicator) : BadgeModel {
        sealed interface Indicator {
            object Shown : Indicator
            object Hidden : Indicator
        }
    }

    data class Icon(@DrawableRes val icon: Int) : BadgeModel
}
