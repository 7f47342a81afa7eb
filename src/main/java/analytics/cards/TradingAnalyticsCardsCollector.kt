/*
 * Applies each emitted value to the cards fragment. A list replaces the list view's items, and an
 * ErrorWithAction load state shows the empty view and hides the list. Other load states and other
 * values change nothing.
 */
package analytics.cards

import android.view.View
import trading.analytics.TradingAnalyticsModel
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction

class TradingAnalyticsCardsCollector(private val fragment: TradingAnalyticsCardsFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(item: Any?) {
        when (val value = item) {
            is List<*> -> fragment.requireBinding().listView.setItems(value as List<TradingAnalyticsModel?>?)
            is CalendarLoadState -> {
                if (value is ErrorWithAction) {
                    fragment.requireBinding().emptyView.visibility = View.VISIBLE
                    fragment.requireBinding().listView.visibility = View.GONE
                }
            }
        }
    }
}
