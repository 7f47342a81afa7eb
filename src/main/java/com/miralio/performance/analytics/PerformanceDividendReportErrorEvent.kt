/*
 * Parameterless analytics event reporting a dividend report failure.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event

class PerformanceDividendReportErrorEvent : Event("dividend_report_wrong")
