/*
 * TradeEvent named log_close_all_response, without orientation, origin, sentiment or base.
 */
package com.miralio.android.pa.analytics

class OrderCloseAllResponseEvent(id: Int?, text: String, type: String, body: Map<String, Any>, real: Boolean)
    : TradeEvent("log_close_all_response", id, text, type, body, real)
