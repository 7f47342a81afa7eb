/*
 * Event screen_news_article carrying the symbol, its Locale.ROOT lowercase form, and time as text.
 */
package com.miralio.android.pa.analytics

import java.util.Locale

class NewsArticleScreenEvent(symbol: String, time: Long) : Event("screen_news_article", mapOf("symbol" to symbol, "norm_symbol" to symbol.lowercase(Locale.ROOT), "time_passed" to time.toString()))
