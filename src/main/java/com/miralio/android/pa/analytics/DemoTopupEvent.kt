/*
 * Open "demo_topup" event carrying the current free margin as Double text, so 1500.5 gives
 * "1500.5".
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class DemoTopupEvent(
    currentFreeMargin: Double
) : Event(
        name = "demo_topup",
        attrs = mapOf("current_free_margin" to currentFreeMargin.toString())
)
