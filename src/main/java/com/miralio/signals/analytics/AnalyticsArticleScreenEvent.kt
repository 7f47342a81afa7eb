/*
 * Builds the article-screen analytics event; the symbol is lowercased into two keys, and the term
 * is lowercased too.
 */
package com.miralio.signals.analytics

import com.miralio.core.analytics.Event

class AnalyticsArticleScreenEvent(symbol: String, term: String) : Event(
    "screen_analytics_article", mapOf(
        "symbol" to symbol.lowercase(),
        "norm_symbol" to symbol.lowercase(),
        "term" to term.lowercase()
    )
)
