/*
 * Handles clicks on the trading analytics list. Kind 0 opens the watchlist through the router's
 * navigator, and any other kind hides the error layout and posts 0 to the retry trigger.
 */
package app.flow21

import android.view.View
import app.watchlist2.WatchlistNavigator
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import views.setVisibleOrGone

class TradingAnalyticsClickListener(
    val fragment: TradingAnalyticsListFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val router = fragment.router
                // Fails when the fragment is not attached to an activity
                fragment.requireActivity()
                (router.navigator as WatchlistNavigator).open()
            }

            else -> {
                fragment.requireBinding().errorLayout.setVisibleOrGone(false)
                // Posting 0 resets the counter that kind 0 of TradingAnalyticsSupplier increments.
                fragment.viewModel.retryTrigger.d(0)
            }
        }
    }
}
