/*
 * Forwards each NewsNavigator call to the matching activity's start method, passing its arguments
 * unchanged; it keeps no state.
 */
package com.miralio.news.presentation.navigation

import android.app.Activity

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.features.news.api.NewsNavigator
import com.miralio.news.presentation.details.NewsDetailsActivity
import com.miralio.news.presentation.group.NewsActivity

import javax.inject.Inject

class NewsNavigatorImpl @Inject constructor() : NewsNavigator {
    override fun toDetails(activity: Activity, item: NewsItem, enterTransition: Boolean) {
        NewsDetailsActivity.start(activity, item, enterTransition)
    }

    override fun toNews(activity: Activity, currencies: List<String>) {
        NewsActivity.start(activity, currencies)
    }
}
