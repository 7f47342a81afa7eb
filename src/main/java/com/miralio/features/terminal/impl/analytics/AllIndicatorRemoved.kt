/*
 * Analytics event all_indicators_removed whose single attribute, number, is the count converted to
 * a String, so 3 is sent as "3".
 */
package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Event

internal class AllIndicatorRemoved(
    number: Int,
) : Event(
    "all_indicators_removed",
    mapOf("number" to number.toString()) // number - number of deleted indicators
)
