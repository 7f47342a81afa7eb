package com.miralio.news.presentation.details

import android.os.Build
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.features.terminal.utils.TradingDynamicContentFragment

/**
 * Hosts NewsDetailsFragment, which shares its view model with this parent, for the news item in
 * the arguments under NewsDetailsActivity.EXTRA_NEWS_ITEM.
 */
class NewsDetailsFlowFragment : TradingDynamicContentFragment() {

    /**
     * Read from the arguments on each access; a missing item throws.
     */
    val newsItem: NewsItem
        get() {
            val arguments = requireArguments()
            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(NewsDetailsActivity.EXTRA_NEWS_ITEM, NewsItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(NewsDetailsActivity.EXTRA_NEWS_ITEM) as? NewsItem
            }
            return checkNotNull(item) { "No news item in the arguments" }
        }

    override fun createContentFragment() = NewsDetailsFragment()
}
