/*
 * Describes an overlay split into instruments, new-order and orders screens, each receiving anchor
 * views and event callbacks from the host UI. The outer interface only exposes the three screens
 * and a shared clear.
 */
package com.miralio.features.jalnolio.api.presentation.overlay

import android.view.View
import android.view.Window

interface JalnoLioOverlay {

    val instrumentsScreen: InstrumentsScreen

    val newOrderScreen: NewOrderScreen

    val ordersScreen: OrdersScreen

    /**
     * Clears only the instruments and new-order screens, because OrdersScreen declares no clear
     * method.
     */
    fun clear() {
        instrumentsScreen.clear()
        newOrderScreen.clear()
    }

    interface InstrumentsScreen {

        fun setInstrumentsAnchor(view: View)

        fun show()

        fun hide()

        fun clear()

        fun onInstrumentClicked()
    }

    interface NewOrderScreen {

        /**
         * Nullable and settable, so callers may assign or drop the window at any time.
         */
        var window: Window?

        fun setInstrumentAnchor(view: View)

        fun setBuySellButtonsAnchor(view: View)

        fun onBuySellShow()
        fun onBuySellHidden()

        fun onOrderFormOpened()

        fun onOrderFormClosed()

        fun onOrderCreated()

        fun setVolumeAnchor(view: View)

        fun setTakeProfitAnchor(view: View)

        fun setConfirmAnchor(view: View)

        fun setShowOrdersAnchor(view: View, onShowOrdersClick: () -> Unit)

        fun clear()
    }

    interface OrdersScreen {

        fun setOrdersAnchor(view: View)

        fun show()

        fun hide()

        fun onOrderCreated()
    }
}
