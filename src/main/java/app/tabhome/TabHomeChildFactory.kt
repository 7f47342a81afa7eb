package app.tabhome

import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.stories.presentation.mfp.banners.BannersFragment
import analytics4.Origin
import account.query.ComposeUtils
import kotlin.jvm.functions.Function0

/**
 * Creates, on every invocation, the object selected by [caseIndex] from the dependencies of
 * [fragment].
 *
 * @property caseIndex The numbered branch to execute:
 *   - 0 → the fragment's view model factory
 *   - 1 → [AccountCardFragment]
 *   - 2 → [OrdersFlowFragment] opened from the portfolio
 *   - 3 → [CymeNexEventsFragment]
 *   - 4 → [BannersFragment]
 *   - else → [LordeRixFragment]
 */
class TabHomeChildFactory(
    @JvmField val fragment: TabHomeFragment,
    @JvmField val caseIndex: Int,
) : Function0<Any?> {

    // Reading a factory property of the fragment throws while it is not initialized yet.
    override fun invoke(): Any? = when (caseIndex) {
        // Unlike the other branches, case 0 builds nothing here and returns whatever the
        // fragment's factory property holds.
        0 -> fragment.factory
        1 -> {
            fragment.accountCardFragmentFactory
            AccountCardFragment()
        }
        2 -> {
            fragment.ordersFlowFragmentFactory
            OrdersFlowFragment().apply {
                // The portfolio flow opens with no symbol, tab or tickets, navigation off and the
                // trade button on, and "portfolio" is recorded as the analytics origin.
                arguments = ComposeUtils.bundleOfPairs(
                    Pair("symbol", null),
                    Pair("tab", null),
                    Pair("navigation", false),
                    Pair("tickets", null),
                    Pair("origin", Origin("portfolio", null)),
                    Pair("TRADE_BUTTON_AVAILABLE", true),
                )
            }
        }
        3 -> {
            fragment.vellaToFragmentFactory
            CymeNexEventsFragment()
        }
        4 -> {
            fragment.mfpStoryFragmentFactory
            BannersFragment()
        }
        else -> {
            // Any index other than 0 to 4, negative ones included, falls through to the KYC widget
            // instead of failing.
            fragment.profileTabFragmentFactory
            LordeRixFragment()
        }
    }
}
