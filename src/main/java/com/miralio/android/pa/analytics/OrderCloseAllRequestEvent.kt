/*
 * TradeEvent named log_close_all_request that forwards orientation, origin and sentiment, so
 * TradeEvent adds view, origin and sentiment fields.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.model.Sentiment
import unnamed.AccountScreen

class OrderCloseAllRequestEvent(id: Int?, text: String, type: String, body: Map<String, Any>, real: Boolean, origin: AccountScreen, sentiment: Sentiment?, orientation: Int)
    : TradeEvent("log_close_all_request", id, text, type, body, real, orientation, origin, sentiment)
