/*
 * Margin call event; real becomes "true" or "false", and action passes unchanged.
 */
package com.miralio.android.pa.analytics

class MarginCallShowed(real: Boolean, action: String): Event(
    "margin_call",
    mapOf("real" to real.toString(),
        "action" to action)
)
