/*
 * Event sent when cancelling an order is clicked; it carries the symbol unchanged.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class CancelOrderClickedEvent(symbol: String) : Event(
    name = "cancel_order_clicked",
    attrs = mapOf(
        "symbol" to symbol
    )
)
