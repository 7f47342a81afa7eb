/*
 * Acts as one callback whose behaviour is fixed by the actionId given at construction. The
 * argument must be the type that branch casts to, or the cast throws. Id 0 starts an item drag, 1
 * opens the indicator settings dialog, 2 opens trading analytics details or shows an error toast,
 * and 3 shows a chart. Any other id shows a market-closed info sheet.
 */
package app.chart.layers2

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.api.model.TradingAnalytics
import app.support2.BaseViewHolder
import app.terminal.state.HmrState
import app.valtaro.ValtaRoViewModel
import app.navigation.DestinationBuilder
import app.terminal.state.CountDownState
import app.ui.order.AppUtils
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog

class LayersFragmentHandler(
    private val fragment: LayersFragment,
    private val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (actionId) {
            0 -> {
                val viewHolder = value as BaseViewHolder
                val e = fragment
                // Only this branch returns the fragment's own result. Every other branch returns
                // Unit.
                return e.startItemDrag(viewHolder)
            }
            1 -> {
                val indicator = value as Indicator
                val e = fragment
                val childFragmentManager: FragmentManager = e.childFragmentManager
                val id: String = indicator.id
                val dialog = IndicatorSettingsDialog()
                val bundle = Bundle()
                // The dialog receives only the indicator id, under the "indicator" key.
                bundle.putString("indicator", id)
                dialog.setArguments(bundle)
                dialog.show(childFragmentManager, null)
                return Unit
            }
            2 -> {
                // A null analytics value is allowed here and leads to the error toast instead of
                // navigation.
                val value = value as TradingAnalytics?
                val e = fragment
                if (value != null) {
                    // Assumes the fragment's view model is a ValtaRoViewModel; any other type
                    // makes this cast throw.
                    val arg = e.viewModel.value as ValtaRoViewModel
                    val o1 = value.id
                    val router = arg.router
                    router.host.navigation().navigate("trading_analytics_details", DestinationBuilder(router, o1, 4), true)
                } else {
                    Toast.makeText(e.requireContext(), R.string.trade_dialog_error_no_intraday, Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            3 -> {
                val state = value as HmrState
                val e = fragment
                val value = e.viewModel.value as ValtaRoViewModel
                // Uses the symbol and range carried by the HmrState, with fixed flag values.
                value.router.showChart(state.symbol, state.range, true, false, true)
                return Unit
            }
            else -> {
                val state = value as CountDownState
                // With no closed time the callback shows nothing.
                if (state.closedTime != null) {
                    val e = fragment
                    val title = e.getString(R.string.terminal_indicators_view_market_closed_title)
                    AppUtils.createInfoSheet(title, state.closedTime).show(e.childFragmentManager, null)
                }
                return Unit
            }
        }
    }
}
