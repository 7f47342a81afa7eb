/*
 * When a view is clicked, this opens a bottom selection dialog from the terminal fragment: type 0
 * shows chart types and any other value shows periods. Each dialog reads the current value from
 * the chart settings view model to mark the selected row, builds BottomListItem rows and passes
 * the choice to a TerminalSelectionHandler. That handler's kind must match the item type, 0 for
 * ChartType and 1 for Period.
 */
package terminal.account.view

import android.view.View
import androidx.core.content.ContextCompat
import app.drawables.tinted
import app.ui.charticons.iconRes
import app.ui.dialogs.BottomListItem
import app.ui.selection.showSelectionDialog
import app.ui.state.ChartType
import app.ui.util.colorFromAttr
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment

internal class TerminalDialogClickListener(
    private val fragment: TerminalFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> showChartTypeSelectionDialog()
            else -> showPeriodSelectionDialog()
        }
    }

    private fun showPeriodSelectionDialog() {
        // This is read at click time, so the dialog marks whatever period the view model holds at
        // the moment the view is clicked.
        val currentPeriod = fragment.chartSettingsViewModel.periodContext.state.value
        val title = fragment.getString(R.string.trade_dialog_timeframe_title)
        val periods = fragment.chartSettingsViewModel.periods
        // Period rows carry no icon, and the period object itself is the row value, so the handler
        // receives a Period.
        val items = periods.map { period ->
            BottomListItem(period, fragment.getString(period.titleRes), null)
        }
        fragment.showSelectionDialog(
            title = title,
            items = items,
            currentItem = currentPeriod,
            onSelected = TerminalSelectionHandler(fragment, 1)
        )
    }

    private fun showChartTypeSelectionDialog() {
        val currentType = fragment.chartSettingsViewModel.typeContext.state.value
        val title = fragment.getString(R.string.trade_dialog_chart_type_title)
        // The dialog shows the four types in this fixed order; the when below has no else branch,
        // so it must cover every ChartType listed.
        val items = listOf(ChartType.LINE, ChartType.BAR, ChartType.CANDLE, ChartType.HOLLOW_CANDLE).map { type ->
            val icon = ContextCompat.getDrawable(fragment.requireContext(), type.iconRes)?.tinted(
                fragment.requireContext().colorFromAttr(R.attr.color_text_primary)
            )
            val name = when (type) {
                ChartType.LINE -> fragment.getString(R.string.trade_dialog_type_line)
                ChartType.BAR -> fragment.getString(R.string.trade_dialog_type_bars)
                ChartType.CANDLE -> fragment.getString(R.string.trade_dialog_type_candles)
                ChartType.HOLLOW_CANDLE -> fragment.getString(R.string.trade_dialog_type_hollow_candles)
            }
            BottomListItem(type, name, icon)
        }
        fragment.showSelectionDialog(
            title = title,
            items = items,
            currentItem = currentType,
            onSelected = TerminalSelectionHandler(fragment, 0)
        )
    }
}
