/*
 * Routes news navigation through injected navigators, with one gate: opening details needs a real
 * selected account from the terminal connection, otherwise the fragment from createAccountKind is
 * shown instead. The news and watch-list routes forward to NewsNavigator and WatchlistNavigator
 * unchanged.
 */
package com.miralio.news.presentation.navigation

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.news.api.NewsNavigator
import com.miralio.features.watchlist.api.WatchlistNavigator
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

class NewsRouterImpl @Inject constructor(
    private val terminal: TerminalConnection,
    private val createNewAccountFragmentFactory: CreateNewAccountFragmentFactory,
    private val watchlistNavigator: WatchlistNavigator,
    private val newsNavigator: NewsNavigator
) : NewsRouter {

    override fun toNewsDetails(activity: FragmentActivity, item: NewsItem, enterTransition: Boolean) {
        val selectedAccount = terminal.getSelectedAccount()
        // A missing account and a mock account both take the account-kind path; the null check
        // comes first, so isMock is never called on null.
        when (selectedAccount == null || selectedAccount.isMock()) {
            true -> createNewAccountFragmentFactory.createAccountKind().show(activity.supportFragmentManager, null)
            else -> newsNavigator.toDetails(activity, item, enterTransition)
        }
    }

    override fun toNews(activity: Activity, currencies: List<String>) {
        newsNavigator.toNews(activity, currencies)
    }

    override fun toWatchList(activity: Activity) {
        watchlistNavigator.toWatchListInstruments(activity)
    }
}
