/*
 * Describes each top-level tab as a TopLevelTabImpl holding an icon, a title string, a tag, a view
 * id, and the fragment class obtained from that feature's injected fragment factory. The ids come
 * from the companion object, so every call for the same tab reuses one id for the life of the
 * process. Each create method returns a new data class instance. Two results for the same tab
 * compare equal whenever the fragment factory returns the same class.
 */
package com.miralio.tabs.impl.presentation.viewmodel.factories.tab

import android.view.View
import androidx.fragment.app.Fragment
import com.miralio.android.uikit.R
import com.miralio.feature.tabs.trade.api.TradeTabFragmentFactory
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory
import com.miralio.features.tabs.accounts.api.TabAccountsFragmentFactory
import com.miralio.features.tabs.market.api.MarketFragmentFactory
import com.miralio.profile.api.ProfileTabFragmentFactory
import com.miralio.tabs.impl.presentation.model.TopLevelTab
import javax.inject.Inject
import com.miralio.features.tabs.main.impl.R as mainR

internal class TopLevelTabFactoryImpl @Inject constructor(
    private val tabAccountsFragmentFactory: TabAccountsFragmentFactory,
    private val tradeTabFragmentFactory: TradeTabFragmentFactory,
    private val performanceFragmentFactory: PerformanceFragmentFactory,
    private val marketFragmentFactory: MarketFragmentFactory,
    private val profileTabFragmentFactory: ProfileTabFragmentFactory,
) : TopLevelTabFactory {

    /**
     * Initialized once, on first access of the companion object, so the ids stay fixed within a
     * process. View.generateViewId gives values that do not clash with resource-generated ids,
     * though they may differ between launches.
     */
    companion object {
        private val ACCOUNT_ID = View.generateViewId()
        private val TRADE_ID = View.generateViewId()
        private val MARKET_ID = View.generateViewId()
        private val PERFORMANCE_ID = View.generateViewId()
        private val PROFILE_ID = View.generateViewId()
    }

    /**
     * Data class, so equality and hashCode follow all five properties rather than identity.
     */
    data class TopLevelTabImpl(
        override val iconRes: Int,
        override val titleRes: Int,
        override val tag: String,
        override val fragmentClass: Class<out Fragment>,
        override val id: Int
    ) : TopLevelTab

    /**
     * The title uses the home label; TabContextImpl emits this tab for both selectAccounts and
     * selectHome.
     */
    override fun createAccounts(): TopLevelTab {
        return TopLevelTabImpl(
            iconRes = R.drawable.uikit_icon_custom_my_accounts,
            titleRes = mainR.string.private_area_label_home,
            tag = "ACCOUNTS_TOP_LEVEL_TAB",
            fragmentClass = tabAccountsFragmentFactory.create(),
            id = ACCOUNT_ID
        )
    }

    override fun createMarket(): TopLevelTab {
        return TopLevelTabImpl(
            iconRes = R.drawable.uikit_icon_world,
            titleRes = mainR.string.private_area_label_markets,
            tag = "MARKETS_TOP_LEVEL_TAB",
            fragmentClass = marketFragmentFactory.create(),
            id = MARKET_ID
        )
    }

    /**
     * Uses performanceFragment() rather than create(); TabContextImpl wraps this tab with a
     * section instead of emitting it as a default tab.
     */
    override fun createPerformance(): TopLevelTab {
        return TopLevelTabImpl(
            iconRes = R.drawable.uikit_icon_chart_bar,
            titleRes = mainR.string.private_area_label_performance,
            tag = "PERFORMANCE_TOP_LEVEL_TAB",
            fragmentClass = performanceFragmentFactory.performanceFragment(),
            id = PERFORMANCE_ID
        )
    }

    override fun createProfile(): TopLevelTab {
        return TopLevelTabImpl(
            iconRes = R.drawable.uikit_icon_custom_profile,
            titleRes = mainR.string.private_area_label_profile,
            tag = "PROFILE_TOP_TAB",
            fragmentClass = profileTabFragmentFactory.create(),
            id = PROFILE_ID
        )
    }

    override fun createTrade(): TopLevelTab {
        return TopLevelTabImpl(
            iconRes = R.drawable.uikit_icon_custom_trading,
            titleRes = mainR.string.private_area_label_trade,
            tag = "TRADE_TOP_LEVEL_TAB",
            fragmentClass = tradeTabFragmentFactory.create(),
            id = TRADE_ID
        )
    }

}
