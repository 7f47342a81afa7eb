/*
 * Parameterless analytics event recording a visit to the dividend report.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event

class PerformanceDividendReportVisitedEvent : Event("dividend_report_visited")
