/*
 * Exposes the three injected screen implementations through the JalnoLioOverlay interface, one
 * property each. Callers reach the instruments, new-order and orders tutorial overlays from a
 * single object.
 */
package com.miralio.features.jalnolio.impl.presentation.overlay

import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import javax.inject.Inject

internal class JalnoLioOverlayImpl @Inject constructor(
    instrumentsScreenImpl: InstrumentsScreenImpl,
    newOrderScreenImpl: NewOrderScreenImpl,
    orderScreenImpl: OrdersScreenImpl
) : JalnoLioOverlay {
    override val instrumentsScreen: JalnoLioOverlay.InstrumentsScreen = instrumentsScreenImpl

    override val newOrderScreen: JalnoLioOverlay.NewOrderScreen = newOrderScreenImpl

    override val ordersScreen: JalnoLioOverlay.OrdersScreen = orderScreenImpl
}
