/*
 * Builds a new_leverage_selected event that carries both the previous and the newly chosen
 * leverage, each as a decimal string.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class NewLeverageSelectedEvent(
    oldLeverage: Long,
    leverage: Long,
) : Event(
        name = "new_leverage_selected",
        attrs =
        mapOf(
            "old_leverage" to oldLeverage.toString(),
            "leverage" to leverage.toString(),
        ),
    )
