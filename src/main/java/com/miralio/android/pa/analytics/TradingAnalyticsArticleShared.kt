/*
 * Concrete ArticleShared subclass that adds no members or behavior.
 */
package com.miralio.android.pa.analytics

class TradingAnalyticsArticleShared : ArticleShared()
