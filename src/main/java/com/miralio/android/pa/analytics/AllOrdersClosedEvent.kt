/*
 * Event for closing all orders on one instrument. Every attribute is sent as text, and a null
 * error becomes the string null.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class AllOrdersClosedEvent(
    instrument: String,
    number: Int,
    origin: String,
    success: Boolean,
    error: String?
) : Event(
    name = "all_orders_closed",
    attrs = mapOf(
        "instrument" to instrument,
        "number" to number.toString(),
        "origin" to origin,
        "success" to success.toString(),
        "error" to error.toString()
    )
)
