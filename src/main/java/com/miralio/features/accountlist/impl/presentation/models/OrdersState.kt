/*
 * Either hides the orders badge or shows it with the given badge model.
 */
package com.miralio.features.accountlist.impl.presentation.models

import com.miralio.android.uikit.widgets.badge.BadgeModel

sealed interface OrdersState {

    data class Shown(val badgeModel: BadgeModel) : OrdersState
    object Hidden : OrdersState
}
