/*
 * Maps a price alert's Bid or Ask side onto the terminal connection's matching PriceType.
 */
package com.miralio.instrument.utils

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.PriceType

fun PriceAlert.Type.toPriceType() = when (this) {
    PriceAlert.Type.Bid -> PriceType.Bid
    PriceAlert.Type.Ask -> PriceType.Ask
}
