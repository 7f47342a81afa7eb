/*
 * Builds the top-level tab list with the base tabs first and profile always last, and includes
 * trade only when the user config enables it.
 */
package com.miralio.android.pa.presentation.main.tabs.factory

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.presentation.main.tabs.TopLevelTab
import com.miralio.android.pa.presentation.main.tabs.TopLevelTabImpl
import javax.inject.Inject

class TopLevelTabsFactoryImpl @Inject constructor(
    private val userConfig: UserConfig
) : TopLevelTabsFactory {

    override fun create(): List<TopLevelTab> = buildList {
        addAll(buildBaseTabs())
        add(TopLevelTabImpl.PROFILE)
    }

    private fun buildBaseTabs() = buildList<TopLevelTab> {
        add(TopLevelTabImpl.ACCOUNTS)
        // With trade disabled, create returns four tabs; with it enabled, it returns five, and
        // trade comes second.
        if (userConfig.isTradeTabEnabled) add(TopLevelTabImpl.TRADE)
        add(TopLevelTabImpl.MARKETS)
        add(TopLevelTabImpl.PERFORMANCE)
    }
}
