/*
 * Assembles the top-level tab list by asking TopLevelTabFactory for each tab in a fixed order. The
 * user config decides whether the trade tab appears, and profile is always placed last.
 */
package com.miralio.tabs.impl.presentation.viewmodel.factories.tabs

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.tabs.impl.presentation.model.TopLevelTab
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory

import javax.inject.Inject

internal class TopLevelTabsFactoryImpl @Inject constructor(
    private val userConfig: UserConfig,
    private val topLevelTabFactory: TopLevelTabFactory
) : TopLevelTabsFactory {

    private fun createBaseTabs() = buildList {
        add(topLevelTabFactory.createAccounts())
        // When enabled, trade sits between accounts and market. Otherwise the base order is
        // accounts, market, performance.
        if (userConfig.isTradeTabEnabled) {
            add(topLevelTabFactory.createTrade())
        }
        add(topLevelTabFactory.createMarket())
        add(topLevelTabFactory.createPerformance())
    }

    /**
     * Profile is appended after the base tabs, so it is the final entry whether or not trade is
     * present.
     */
    override fun create(): List<TopLevelTab> = buildList {
        addAll(createBaseTabs())
        add(topLevelTabFactory.createProfile())
    }
}
