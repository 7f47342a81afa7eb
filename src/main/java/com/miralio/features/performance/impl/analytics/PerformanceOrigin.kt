/*
 * Single shared analytics origin that labels events as coming from performance.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Origin

internal object PerformanceOrigin : Origin("performance")
