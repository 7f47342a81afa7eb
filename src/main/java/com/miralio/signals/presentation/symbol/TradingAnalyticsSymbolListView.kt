/*
 * Screen contract the presenter drives: skeleton toggling, forecast rows, and the unavailable
 * error.
 */
package com.miralio.signals.presentation.symbol

import com.miralio.core.presentation.BaseView

interface TradingAnalyticsSymbolListView : BaseView {

    fun showSkeleton()

    fun hideSkeleton()

    fun showTradingAnalytics(items: List<Any?>)

    fun showAnalyticsNotAvailableError()
}
