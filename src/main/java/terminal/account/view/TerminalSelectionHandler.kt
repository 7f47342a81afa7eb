/*
 * Applies a choice from the terminal selection dialogs: kind 0 takes a ChartType and any other
 * kind takes a Period. When an instrument is set, each branch first saves the choice under that
 * instrument's symbol and then passes it to the matching context's onSelected. With no instrument,
 * the choice is still applied but not saved.
 */
package terminal.account.view

import app.ui.state.ChartType
import app.ui.state.Period
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment

internal class TerminalSelectionHandler(
    private val fragment: TerminalFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind){
            0 -> {
                val selectedType = p1 as ChartType
                fragment.chartSettingsViewModel.apply {
                    instrumentContext.state.value?.let { instrument ->
                        config.storage.putObject(selectedType.key, "chart_type" + instrument.symbol)
                    }
                    typeContext.onSelected(selectedType)
                }
            }
            else -> {
                val selectedPeriod = p1 as Period
                fragment.chartSettingsViewModel.apply {
                    instrumentContext.state.value?.let { instrument ->
                        config.setChartPeriod(selectedPeriod.code, instrument.symbol)
                    }
                    periodContext.onSelected(selectedPeriod)
                }
            }
        }
    }
}
