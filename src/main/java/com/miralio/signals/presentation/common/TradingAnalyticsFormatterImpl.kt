/*
 * Exposes the signals TradingAnalytics extension functions through the TradingAnalyticsFormatter
 * interface, and each method passes its input straight to the matching function. The ta-prefixed
 * names are import aliases of those extensions, which keeps them apart from the member methods
 * that share their names.
 */
package com.miralio.signals.presentation.common

import android.content.Context
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.features.signals.api.TradingAnalyticsFormatter
import com.miralio.android.pa.utils.getDirection as taGetDirection
import com.miralio.android.pa.utils.getDirectionColor as taGetDirectionColor
import com.miralio.android.pa.utils.getOpinion as taGetOpinion
import com.miralio.signals.presentation.getShortTimeFrame as taGetShortTimeFrame
import javax.inject.Inject

class TradingAnalyticsFormatterImpl @Inject constructor() : TradingAnalyticsFormatter {

    override fun getDirection(tradingAnalytics: TradingAnalytics): String {
        return tradingAnalytics.taGetDirection()
    }

    override fun getDirectionColor(tradingAnalytics: TradingAnalytics, context: Context): Int {
        return tradingAnalytics.taGetDirectionColor(context)
    }

    /**
     * The opinion result is nullable and is returned as is, so callers must handle null.
     */
    override fun getOpinion(tradingAnalytics: TradingAnalytics): Int? {
        return tradingAnalytics.taGetOpinion()
    }

    override fun getShortTimeFrame(tradingAnalytics: TradingAnalytics): String {
        return tradingAnalytics.taGetShortTimeFrame()
    }
}
