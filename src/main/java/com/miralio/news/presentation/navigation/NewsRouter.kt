/*
 * Declares navigation from news screens: to details, to news for a list of currencies, or to the
 * watch list.
 */
package com.miralio.news.presentation.navigation

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.miralio.android.pa.api.model.NewsItem

interface NewsRouter {
    fun toNewsDetails(activity: FragmentActivity, item: NewsItem, enterTransition: Boolean)

    /**
     * Currencies default to an empty list.
     */
    fun toNews(activity: Activity, currencies: List<String> = listOf())

    fun toWatchList(activity: Activity)
}
