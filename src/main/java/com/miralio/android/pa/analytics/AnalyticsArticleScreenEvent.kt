/*
 * Sends the lowercased symbol as both symbol and norm_symbol, without clearIndex, plus the
 * lowercased term.
 */
package com.miralio.android.pa.analytics

class AnalyticsArticleScreenEvent(
    symbol: String,
    term: String
) : Event("screen_analytics_article", mapOf("symbol" to symbol.lowercase(), "norm_symbol" to symbol.lowercase(), "term" to term.lowercase()))
