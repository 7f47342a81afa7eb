/*
 * Request TradeEvent named log_open_request that also forwards baseAmounts, which TradeEvent
 * merges last, so those keys override body and computed fields.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.model.Sentiment
import unnamed.AccountScreen

class OrderOpenRequestEvent(id: Int?, text: String, type: String, body: Map<String, Any>, real: Boolean, origin: AccountScreen, sentiment: Sentiment?, orientation: Int, baseAmounts: Map<String, String>?)
    : TradeEvent("log_open_request", id, text, type, body, real, orientation, origin, sentiment, baseAmounts)
