/*
 * Turns TradingAnalytics into display values: direction text, its color resolved through a
 * Context, a short time frame label and a nullable opinion.
 */
package com.miralio.features.signals.api

import android.content.Context
import com.miralio.android.pa.api.model.TradingAnalytics

interface TradingAnalyticsFormatter {
    fun getDirection(tradingAnalytics: TradingAnalytics): String

    fun getDirectionColor(tradingAnalytics: TradingAnalytics, context: Context): Int

    fun getShortTimeFrame(tradingAnalytics: TradingAnalytics): String

    fun getOpinion(tradingAnalytics: TradingAnalytics): Int?
}
