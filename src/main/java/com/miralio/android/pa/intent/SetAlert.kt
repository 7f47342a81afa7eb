/*
 * Builds the "set_alert" action, putting the symbol string into its extras Bundle.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

internal class SetAlert(val symbol: String) : Action(
    "set_alert",
    Bundle().apply {
        putString("symbol", symbol)
    }
)
