/*
 * Immutable description of one account badge: its content, the theme colour attributes to resolve
 * for text and background, and its horizontal margins in dp.
 */
package com.miralio.accounttypes.impl.factory

import androidx.annotation.AttrRes
import com.miralio.android.uikit.widgets.badge.BadgeModel

data class AccountTypeBadgeModel(
        val badgeModel: BadgeModel,
        @AttrRes val textColor: Int,
        @AttrRes val backgroundColor: Int,
        val margins: Margins
) {

    data class Margins(
            val startDp: Int,
            val endDp: Int
    )
}
