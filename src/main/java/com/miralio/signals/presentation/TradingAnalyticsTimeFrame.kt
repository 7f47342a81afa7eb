package com.miralio.signals.presentation

import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics

/**
 * Intraday is shortened to "D"; the other frames keep their own codes.
 */
fun TradingAnalytics.getShortTimeFrame(): String = when (timeFrame) {
    TimeFrame.INTRADAY -> "D"
    TimeFrame.ST -> "ST"
    TimeFrame.MT -> "MT"
}
