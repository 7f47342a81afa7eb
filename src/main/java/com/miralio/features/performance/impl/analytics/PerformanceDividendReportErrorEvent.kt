/*
 * Parameterless analytics event recorded when the dividend report goes wrong.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event

internal class PerformanceDividendReportErrorEvent :
    Event("dividend_report_wrong")
