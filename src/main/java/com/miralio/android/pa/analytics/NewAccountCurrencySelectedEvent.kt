/*
 * Event for choosing the currency of a new account, sent as new_tr_account_currency_selected.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class NewAccountCurrencySelectedEvent(currency: String) : Event(
    name = "new_tr_account_currency_selected",
    attrs = mapOf(
        "currency" to currency
    )
)
