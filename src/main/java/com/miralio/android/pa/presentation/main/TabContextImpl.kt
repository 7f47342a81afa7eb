/*
 * Turns tab requests into Tab events sent through one SingleEventFlow, with the class annotated
 * @ProfileScope. Each select method sends one event: Tab.Default carrying a fragment class, or
 * Tab.Performance carrying a performance sub-tab. The tab property hands these events to
 * collectors and drops any value that is not a Tab.
 */
package com.miralio.android.pa.presentation.main

import com.miralio.android.pa.intent.DefaultTab
import com.miralio.android.pa.presentation.main.tabs.fragments.AccountsTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.MarketTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.ProfileTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.TradeTabFragmentFlow
import com.miralio.core.di.ProfileScope
import com.miralio.core.utils.coroutines.SingleEventFlow
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@ProfileScope
class TabContextImpl @Inject constructor() : TabContext {

    private val tabEvents = SingleEventFlow<Tab>()

    /**
     * The getter builds a new mapped flow on every access.
     */
    override val tab: Flow<Tab>
        get() = tabEvents.asFlow().mapNotNull { it as? Tab }

    /**
     * Only Accounts, Trade, Markets and Profile lead to an event; null or any other value sends
     * nothing.
     */
    override fun select(tab: DefaultTab.Tab?) {
        when (tab) {
            DefaultTab.Tab.Accounts -> selectAccounts()
            DefaultTab.Tab.Trade -> selectTrade()
            DefaultTab.Tab.Markets -> selectMarket()
            DefaultTab.Tab.Profile -> selectProfile()
            else -> Unit
        }
    }

    override fun selectAccounts() {
        tabEvents.sendEvent(Tab.Default(AccountsTabFragmentFlow::class))
    }

    /**
     * Sends the same Accounts fragment event as selectAccounts, so collectors cannot tell the two
     * requests apart.
     */
    override fun selectHome() {
        tabEvents.sendEvent(Tab.Default(AccountsTabFragmentFlow::class))
    }

    override fun selectMarket() {
        tabEvents.sendEvent(Tab.Default(MarketTabFragmentFlow::class))
    }

    override fun selectPerformance() {
        tabEvents.sendEvent(Tab.Performance(PerformanceFragment.Tab.SUMMARY))
    }

    override fun selectPerformanceBenefits() {
        tabEvents.sendEvent(Tab.Performance(PerformanceFragment.Tab.BENEFITS))
    }

    override fun selectProfile() {
        tabEvents.sendEvent(Tab.Default(ProfileTabFragmentFlow::class))
    }

    override fun selectTrade() {
        tabEvents.sendEvent(Tab.Default(TradeTabFragmentFlow::class))
    }
}
