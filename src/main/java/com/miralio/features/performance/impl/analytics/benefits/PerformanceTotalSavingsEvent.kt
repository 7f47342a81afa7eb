/*
 * Builds a single-entry attribute map that stores an origin's id under the origin key.
 */
package com.miralio.features.performance.impl.analytics.benefits

fun originMap(origin: PerformanceTradingSavingsOrigin): Map<String, String> {
    return mapOf("origin" to origin.id)
}
