/*
 * Navigation into news: the list for the given currencies, empty by default, or one item's details
 * with an enter transition that is on by default.
 */
package com.miralio.features.news.api

import android.app.Activity
import com.miralio.android.pa.api.model.NewsItem

interface NewsNavigator {
    fun toNews(activity: Activity, currencies: List<String> = emptyList())

    fun toDetails(activity: Activity, item: NewsItem, enterTransition: Boolean = true)
}
