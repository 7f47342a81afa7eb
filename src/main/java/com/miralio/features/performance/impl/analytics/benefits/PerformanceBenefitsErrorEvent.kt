/*
 * Error event with a fixed name whose only attribute is the origin's source string.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.Event

internal class PerformanceBenefitsErrorEvent(origin: PerformanceTotalSavingsOrigin): Event(
    name = "total_savings_wrong",
    attrs = mapOf("source" to origin.source)
)
