/*
 * A callback for a rejected requote. It only logs a RejectRequoteClicked event with the account
 * number and does not touch the order dialog or any order params.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.requote.RejectRequoteClicked
import com.miralio.jalnetra.core.api.logTradingEvent

class RejectRequoteAction(private val model: AccountModel) : () -> Unit {
    override fun invoke() {
        logTradingEvent(
            event = RejectRequoteClicked(
                accountNumber = model.number
            )
        )
    }
}
