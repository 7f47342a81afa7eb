/*
 * Parameterless analytics event sent when the dividend report account changes.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event

class PerformanceDividendReportAccountChangedEvent : Event("dividend_report_account_changed")
