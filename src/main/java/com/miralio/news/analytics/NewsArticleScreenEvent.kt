/*
 * Analytics event for the news article screen, carrying the symbol both as given and lowercased,
 * plus the time as text.
 */
package com.miralio.news.analytics

import com.miralio.core.analytics.Event

class NewsArticleScreenEvent(symbol: String, time: Long) : Event(
        name = "screen_news_article",
        attrs = mapOf(
                "symbol" to symbol,
                "norm_symbol" to symbol.lowercase(),
                "time_passed" to time.toString())
)
