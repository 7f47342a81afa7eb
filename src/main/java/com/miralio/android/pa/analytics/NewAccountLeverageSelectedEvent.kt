/*
 * Builds a new_tr_account_leverage_selected event that carries the chosen leverage as a decimal
 * string.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class NewAccountLeverageSelectedEvent(
    leverage: Long,
) : Event(
    name = "new_tr_account_leverage_selected",
    attrs = mapOf(
        "leverage" to leverage.toString(),
    ),
)
