/*
 * Builds a leverage_changed event that reports the leverage as a decimal string and the custom
 * flag as lowercase true or false.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class LeverageChangedEvent(
    leverage: Long,
    custom: Boolean,
) : Event(
        name = "leverage_changed",
        attrs =
        mapOf(
            "leverage" to leverage.toString(),
            "custom" to custom.toString().lowercase(),
        ),
    )
