/*
 * Action of type instrument_details that stores the non-null symbol under "symbol".
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

class InstrumentDetails(val symbol: String) : Action(type = "instrument_details", data = Bundle().apply {
    putString("symbol", symbol)
})
