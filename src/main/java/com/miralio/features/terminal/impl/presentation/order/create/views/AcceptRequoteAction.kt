/*
 * A function object that takes an accepted requote price, logs the click against the account
 * number, and then asks NewOrderDialog to place the same order with that price set.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.terminal.connection.events.requote.AcceptRequoteClicked
import com.miralio.terminal.connection.model.Instrument
import com.miralio.jalnetra.core.api.logTradingEvent
import kotlinx.coroutines.flow.StateFlow

class AcceptRequoteAction(
    private val model: AccountModel,
    private val dialog: NewOrderDialog,
    private val instrument: Instrument,
    private val params: OrderParams,
    private val flow: StateFlow<OrderParams>
) : (Double) -> Unit {
    /**
     * price is the requote price the user accepted; it is applied to a copy of params, so the
     * stored params keep their own requotePrice.
     */
    override fun invoke(price: Double) {
        logTradingEvent(
            logEvent = AcceptRequoteClicked(
                accountNumber = model.number
            )
        )
        // Logging runs first, so the event is recorded before the order is attempted; model,
        // instrument and flow are passed through unchanged.
        dialog.placeOrder(
            accountModel = model,
            instrument = instrument,
            params = params.copy(
                requotePrice = price
            ),
            flow = flow
        )
    }
}
