/*
 * Adapts the injected AccountTradingEventsListener to LibraryInitializer, so the group starts it
 * by calling its init when initialize runs.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.service.events.trading.AccountTradingEventsListener
import javax.inject.Inject

class AccountTradingEventsListenerInitializer @Inject constructor(
    private val listener: AccountTradingEventsListener
) : LibraryInitializer {
    override fun initialize() {
        listener.init()
    }
}
