/*
 * Builds the "trade" action; both extras default to null and are stored even then, as keys mapped
 * to null.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

internal class Trade(val account: String? = null, val symbol: String? = null) : Action(
    "trade",
    Bundle().apply {
        putString("account", account)
        putString("symbol", symbol)
    }
)
