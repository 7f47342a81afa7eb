/*
 * Hosts the news details screen inside the trading dynamic content activity. Its start helper
 * passes the selected news item as an extra and can run a shared element transition.
 */
package com.miralio.news.presentation.details

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import androidx.fragment.app.Fragment
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity

class NewsDetailsActivity : TradingDynamicContentActivity() {

    override fun createContent(): Fragment {
        return NewsDetailsFragment()
    }

    companion object {
        const val EXTRA_NEWS_ITEM = "newsItem"

        fun start(activity: Activity, newsItem: NewsItem, enterTransition: Boolean = true) {
            // Shared elements come only from an activity that provides them, and only when
            // enterTransition is true; otherwise the scene transition gets none.
            val sharedElements = (activity as? SharedElementProvider)
                ?.takeIf { enterTransition }?.sharedElements ?: emptyList()
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                *sharedElements.toTypedArray()
            ).toBundle()
            val intent = Intent(activity, NewsDetailsActivity::class.java)
            intent.putExtra(EXTRA_NEWS_ITEM, newsItem)
            activity.startActivity(intent, options)
        }

    }

}
