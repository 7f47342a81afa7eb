package account.badge

import app.ui.icon.TextWithIndicator
import shape.BadgeShape

/**
 * Everything needed to draw one account-type badge.
 */
data class AccountTypeBadgeModel(
    val badgeModel: TextWithIndicator,
    val textColor: Int,
    val backgroundColor: Int,
    val margins: Margins,
    val shape: BadgeShape
)
