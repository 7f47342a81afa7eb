/*
 * Singleton analytics origin that identifies the performance section.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Origin

object PerformanceOrigin : Origin("performance")
