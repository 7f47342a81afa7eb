/*
 * Analytics event without parameters, fired when the dividend report account changes.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event

internal class PerformanceDividendReportAccountChangedEvent :
    Event("dividend_report_account_changed")
