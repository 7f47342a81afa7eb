/*
 * Bundles a text badge with its text and background colours, margins and shape into one immutable
 * value.
 */
package account.badge

import com.miralio.android.uikit.widgets.badge.BadgeModel
import shape.BadgeShape

data class AccountTypeBadgeModel(
    val badgeModel: BadgeModel.Text,
    val textColor: Int,
    val backgroundColor: Int,
    val margins: Margins,
    val shape: BadgeShape
)
