/*
 * Handles clicks for the trade tab fragment, where action 0 opens the watchlist instruments and
 * any other value routes to PRICE_ALERTS with a MultiCallback of 20 bound to the fragment.
 */
package app.tabs.trade

import android.view.View
import app.ui.callbacks.MultiCallback
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import util.CollectionsHelper

/**
 * OnClickListener that forwards to an owner-specific action.
 */
class TabClickListener(
    val owner: TabTradeFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every nonzero action, negative values included, takes the else branch.
        when (action) {
            0 -> owner.watchlistNavigator.openWatchlistInstruments()
            else -> owner.tabRouter.navigate(
                CollectionsHelper.of("PRICE_ALERTS"),
                MultiCallback(20, owner),
            )
        }
    }
}
