/*
 * Total-savings info-viewed event with a fixed name; its only attribute is the origin's source.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.Event

internal class PerformanceTotalSavingsInfoViewed(origin: PerformanceTotalSavingsOrigin) : Event(
    name = "total_savings_info_viewed",
    attrs = mapOf("source" to origin.source)
)
