/*
 * Reacts by index to pairs for take-profit and stop-loss controls. Index 0 reads an instrument and
 * an order, then shows a delete confirmation dialog whose callback holds them along with the
 * fragment, root view and context. Index 1 updates the add-take-profit renderer, and any other
 * index updates the add-stop-loss renderer, from a trade direction and a last price.
 */
package app.chart.internal

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.chart.model.TradeDirection
import app.chart.render.Position
import binding.FragmentChartBinding
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import dialogs.Dialogs

class TpSlRendererCoroutine(
    val chart: ChartFragment,
    val index: Int,
) : suspend (Pair<*, *>) -> Unit {

    override suspend fun invoke(pair: Pair<*, *>) {
        when (index) {
            0 -> {
                val instrument = pair.first as Instrument
                val order = pair.second as Order

                val context = chart.requireContext()
                val root = (chart.requireBinding() as FragmentChartBinding).root

                Dialogs.showDeleteConfirmDialog(
                    context,
                    RemoveOrderCallback(chart, order, root, context, instrument),
                )
            }

            1 -> {
                val direction = pair.first as TradeDirection?
                val lastPrice = pair.second as Double?

                val renderer = chart.renderers.addTakeProfitRenderer
                // A buy with lastPrice 1.5 hides the renderer, while a buy with a null price shows
                // it.
                renderer.visible = direction != null && lastPrice == null
                if (direction != null) {
                    // Take profit goes on top for buys and at the bottom for sells, and stop loss
                    // mirrors this. A null direction keeps the previous position.
                    renderer.position = if (direction.isBuy()) Position.Top else Position.Bottom
                }
            }

            else -> {
                val direction = pair.first as TradeDirection?
                val lastPrice = pair.second as Double?

                val renderer = chart.renderers.addStopLossRenderer
                renderer.visible = direction != null && lastPrice == null
                if (direction != null) {
                    renderer.position = if (direction.isBuy()) Position.Bottom else Position.Top
                }
            }
        }
    }
}
