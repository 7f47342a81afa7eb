/*
 * Builds alert list items from each batch of alert states and publishes them to the view model's
 * instruments flow.
 */
package watchlist.alerts

import app.feed.flow.AlertState
import app.pricealerts.PriceAlertsResult
import app.di8.TerminalComponent
import kotlin.jvm.internal.Ref

class AlertsListCollector(
    private val viewModel: AlertsViewModel,
    private val context: TerminalComponent,
    private val changed: Ref.BooleanRef
) {

    suspend fun collect(items: List<AlertState>) {
        val data = viewModel.itemsFactory.create(context, items, viewModel.hasNoAccount)

        viewModel.instruments.value = PriceAlertsResult(data, changed.element)

        // The changed flag is reported once, then cleared, so later batches report false until it
        // is set again.
        changed.element = false
    }

}
