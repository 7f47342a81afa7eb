package com.miralio.android.pa.presentation.main.tabs

import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.main.tabs.fragments.AccountsTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.MarketTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.PerformanceTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.ProfileTabFragmentFlow
import com.miralio.android.pa.presentation.main.tabs.fragments.TradeTabFragmentFlow
import kotlin.reflect.KClass

/**
 * The bottom-navigation destinations. Each read of fragment builds a new instance of the tab's
 * fragment.
 */
enum class TopLevelTabImpl(
    override val fragmentClass: KClass<*>,
    override val iconRes: Int,
    override val titleRes: Int,
    override val tag: String,
    private val createFragment: () -> Fragment
) : TopLevelTab {
    ACCOUNTS(
        AccountsTabFragmentFlow::class,
        R.drawable.uikit_icon_custom_my_accounts,
        R.string.private_area_label_home,
        "ACCOUNTS_TOP_LEVEL_TAB",
        { AccountsTabFragmentFlow() }
    ),
    TRADE(
        TradeTabFragmentFlow::class,
        R.drawable.uikit_icon_custom_trading,
        R.string.private_area_label_trade,
        "TRADE_TOP_LEVEL_TAB",
        { TradeTabFragmentFlow() }
    ),
    MARKETS(
        MarketTabFragmentFlow::class,
        R.drawable.uikit_icon_world,
        R.string.private_area_label_markets,
        "MARKETS_TOP_LEVEL_TAB",
        { MarketTabFragmentFlow() }
    ),
    PERFORMANCE(
        PerformanceTabFragmentFlow::class,
        R.drawable.uikit_icon_chart_bar,
        R.string.private_area_label_performance,
        "PERFORMANCE_TOP_LEVEL_TAB",
        { PerformanceTabFragmentFlow() }
    ),
    PROFILE(
        ProfileTabFragmentFlow::class,
        R.drawable.uikit_icon_custom_profile,
        R.string.private_area_label_profile,
        "PROFILE_TOP_TAB",
        { ProfileTabFragmentFlow() }
    );

    override val fragment: Fragment
        get() = createFragment()
}
