package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Origin of what a trading analytics screen starts, such as a trade opened from its details.
 */
object TradingAnalytics : Origin(id = "trading_analytics")
