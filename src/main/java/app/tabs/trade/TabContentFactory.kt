/*
 * Zero-argument factory for the trade tab fragment. By selector, it returns a new watchlist page,
 * a new instrument groups page, the fragment's factory, or an account card created with
 * AccountsDialogProvider.TRADE. Any other selector returns the result of passing the account card
 * factory to m_2.d.
 */
package app.tabs.trade

import accounts.AccountsDialogProvider
import com.appsflyer.internal.m_2
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment

/**
 * Supplies the trade tab's pages and factories, picked by [selector].
 */
class TabContentFactory(
    val owner: TabTradeFragment,
    val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // Fails fast when the dialog factory was never injected.
                owner.instrumentsDialogFactory
                WatchListFragment()
            }
            1 -> {
                // The dialog factory is read only for its side effect, as in selector 0.
                owner.instrumentsDialogFactory
                InstrumentGroupsFragment()
            }
            2 -> owner.factory
            // A new account card is created on every call with selector 3.
            3 -> owner.accountCardFragmentFactory.create(AccountsDialogProvider.TRADE)
            else -> m_2.d(owner.accountCardFragmentFactory)
        }
    }
}
