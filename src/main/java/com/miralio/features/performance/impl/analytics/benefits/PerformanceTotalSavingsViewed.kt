/*
 * Total-savings viewed event. Its attributes hold the available count as text, for example 3
 * becomes "3", plus the origin's source.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.Event

internal class PerformanceTotalSavingsViewed(
    availableCount: Int,
    origin: PerformanceTotalSavingsOrigin
) : Event(
    name = "total_savings_viewed",
    attrs = mapOf("count_savings" to availableCount.toString(), "source" to origin.source)
)
