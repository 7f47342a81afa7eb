/*
 * Drives the open-orders tutorial tooltip, which is shown or hidden only after onOrderCreated has
 * set orderCreated. The tooltip's finish button clears that flag and removes the tooltip. After
 * that, show and hide do nothing until another order is created.
 */
package com.miralio.features.jalnolio.impl.presentation.overlay

import android.view.View
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.jalnolio.impl.R
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder
import com.miralio.features.jalnolio.impl.presentation.tooltips.createActionTooltip
import javax.inject.Inject

internal class OrdersScreenImpl @Inject constructor(
    private val tooltipsHolder: TooltipsHolder,
) : JalnoLioOverlay.OrdersScreen {

    private var orderCreated = false

    override fun setOrdersAnchor(view: View) {
        tooltipsHolder.add(
            tag = TAG_ORDERS,
            anchorView = view,
            tooltip = view.context.createActionTooltip(
                textRes = R.string.demo_tutorial_tooltip_text_open_orders_tpsl,
                buttonRes = R.string.demo_tutorial_tooltip_button_finish,
                onButtonClick = {
                    orderCreated = false
                    tooltipsHolder.remove(TAG_ORDERS)
                },
            ),
            permanent = true
        )
    }

    override fun onOrderCreated() {
        orderCreated = true
    }

    override fun show() {
        if (!orderCreated) return
        tooltipsHolder.show(TAG_ORDERS)
    }

    override fun hide() {
        if (!orderCreated) return
        tooltipsHolder.hide(TAG_ORDERS)
    }

    companion object {
        private const val TAG_ORDERS = "orders"
    }
}
