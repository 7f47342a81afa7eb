/*
 * Builds the bottom-navigation tabs of the private area. Each tab pairs a string tag, a fragment
 * class, a view id and an icon model that holds a drawable, a label string, a content object and
 * an optional badge. Every call creates a new TopLevelTabImpl. The ids come from the companion
 * object, so repeated calls within one process return the same id for the same tab. Only the
 * profile tab depends on its input: a flag decides whether it carries a badge.
 */
package app.tabs

import android.view.View
import app.auth.InstrumentValidator
import app.navigation.commands.AccountsTabContent
import app.navigation.commands.MarketsTabContent
import app.navigation.commands.PerformanceTabContent
import app.navigation.commands.ProfileTabContent
import app.navigation.commands.TradeTabContent
import app.navigation13.ScreenFactory
import app.rewards.RewardsReducer
import app.subtitle.SubtitleDecoderFactory
import app.theme6.InfoColors
import bottomnav.Badge
import bottomnav.BottomNavigationIcon
import com.miralio.android.pa.R
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import ui.switcher.SwitcherParsers

/**
 * Factory that provides TopLevelTab
 */
class TopLevelTabFactory2(
    private val tabAccountsFragmentFactory: SwitcherParsers,
    private val tradeTabFragmentFactory: InstrumentValidator,
    private val performanceFragmentFactory: RewardsReducer,
    private val marketFragmentFactory: SubtitleDecoderFactory,
    private val profileTabFragmentFactory: ScreenFactory,
) : TopLevelTabFactory {

    /**
     * The accounts tab opens TabHomeFragment with the home label; like the markets, performance
     * and trade tabs, it passes false as the third icon argument and no badge.
     */
    override fun accountsTab(): TopLevelTabImpl {
        return TopLevelTabImpl(
            tag = "ACCOUNTS_TOP_LEVEL_TAB",
            fragmentClass = TabHomeFragment::class.java,
            id = accountsTabId,
            composableModel = BottomNavigationIcon(
                R.drawable.uikit_icon_custom_my_accounts,
                R.string.private_area_label_home,
                false,
                AccountsTabContent,
                null
            )
        )
    }

    /**
     * The markets tab opens MarketFragment with the world icon and the markets label.
     */
    override fun marketsTab(): TopLevelTabImpl {
        return TopLevelTabImpl(
            tag = "MARKETS_TOP_LEVEL_TAB",
            fragmentClass = MarketFragment::class.java,
            id = marketsTabId,
            composableModel = BottomNavigationIcon(
                R.drawable.uikit_icon_world,
                R.string.private_area_label_markets,
                false,
                MarketsTabContent,
                null
            )
        )
    }

    /**
     * The performance tab opens PerformanceFragment with the bar-chart icon and the performance
     * label.
     */
    override fun performanceTab(): TopLevelTabImpl {
        return TopLevelTabImpl(
            tag = "PERFORMANCE_TOP_LEVEL_TAB",
            fragmentClass = PerformanceFragment::class.java,
            id = performanceTabId,
            composableModel = BottomNavigationIcon(
                R.drawable.uikit_icon_chart_bar,
                R.string.private_area_label_performance,
                false,
                PerformanceTabContent,
                null
            )
        )
    }

    /**
     * For example, profileTab(true) attaches a badge in InfoColors.main, while profileTab(false)
     * passes null in the badge slot, as the other tabs do.
     */
    override fun profileTab(withBadge: Boolean): TopLevelTabImpl {

        val badge = if (withBadge) {
            Badge(
                color = InfoColors.main
            )
        } else null

        return TopLevelTabImpl(
            tag = "PROFILE_TOP_TAB",
            fragmentClass = TabProfileFragment::class.java,
            id = profileTabId,
            composableModel = BottomNavigationIcon(
                R.drawable.uikit_icon_custom_profile,
                R.string.private_area_label_profile,
                false,
                ProfileTabContent,
                badge,
            )
        )
    }

    /**
     * The trade tab opens TabTradeFragment with the custom trading icon and the trade label.
     */
    override fun tradeTab(): TopLevelTabImpl {
        return TopLevelTabImpl(
            tag = "TRADE_TOP_LEVEL_TAB",
            fragmentClass = TabTradeFragment::class.java,
            id = tradeTabId,
            composableModel = BottomNavigationIcon(
                R.drawable.uikit_icon_custom_trading,
                R.string.private_area_label_trade,
                false,
                TradeTabContent,
                null,
            )
        )
    }

    /**
     * View.generateViewId assigns these ids in declaration order when the companion is first
     * loaded, and they stay fixed for the rest of the process, so tab ids never change between
     * factory calls.
     */
    companion object {
        val accountsTabId = View.generateViewId()
        val tradeTabId = View.generateViewId()
        val marketsTabId = View.generateViewId()
        val performanceTabId = View.generateViewId()
        val profileTabId = View.generateViewId()
    }
}
