/*
 * Parameterless analytics event recorded when the dividend report is visited.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event

internal class PerformanceDividendReportVisitedEvent :
    Event("dividend_report_visited")
