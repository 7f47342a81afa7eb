/*
 * Pairs a badge with text and background colors given as theme attribute ids, which must be
 * resolved against a theme before use.
 */
package com.miralio.account.details.presentation.settings.models.type

import androidx.annotation.AttrRes
import com.miralio.android.uikit.widgets.badge.BadgeModel

data class AccountTypeBadgeModel(
    val badgeModel: BadgeModel,
    @AttrRes val textColor: Int,
    @AttrRes val backgroundColor: Int,
)
