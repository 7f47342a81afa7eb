/*
 * Carries out the news feature's navigation requests through the app Navigator. The list and
 * watch-list screens open directly. The details screen first checks the Terminal's selected
 * account.
 */
package com.miralio.android.pa.di.feature.news

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.terminal.di.Terminal
import javax.inject.Inject

class NewsRouter @Inject constructor(
    private val navigator: Navigator,
    private val terminal: Terminal
) : com.miralio.news.presentation.navigation.NewsRouter {

    override fun toNews(activity: Activity, currencies: List<String>) {
        navigator.toNews(activity, currencies)
    }

    /**
     * Details open only for a selected account that is not a mock. If selectedAccount is null or
     * isMock is true, the chain yields null and AccountKindDialog is shown instead.
     */
    override fun toNewsDetails(activity: FragmentActivity, item: NewsItem, enterTransition: Boolean) {
        terminal.selectedAccount?.takeUnless { it.isMock }
            ?.let {
                navigator.toNewsDetails(activity, item, enterTransition)
            }
            ?: AccountKindDialog().show(activity.supportFragmentManager, null)
    }

    override fun toWatchList(activity: Activity) {
        navigator.toWatchListInstruments(activity)
    }
}
