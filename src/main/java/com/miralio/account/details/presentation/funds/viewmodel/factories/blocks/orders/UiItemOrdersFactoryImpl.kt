/*
 * Turns an order count into an orders item that carries a text badge.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders

import com.miralio.account.details.presentation.funds.models.item.UiItemOrders
import com.miralio.android.uikit.widgets.badge.BadgeModel
import javax.inject.Inject

internal class UiItemOrdersFactoryImpl @Inject constructor() : UiItemOrdersFactory {
    override fun create(count: Int): UiItemOrders {
        // The badge text is the count written as a decimal number, so 3 becomes "3", and the badge
        // indicator is always hidden.
        val badge = BadgeModel.Text(
            count.toString(),
            BadgeModel.Text.Indicator.Hidden
        )
        return UiItemOrders(badge)
    }
}
