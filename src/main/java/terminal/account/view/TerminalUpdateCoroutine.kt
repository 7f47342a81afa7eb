/*
 * Applies a collected value to the terminal fragment's views, and kind says what the item is. With
 * 0 it is a Period for the period label, with 1 a LayersState for the indicators badge and layers
 * panel, and with any other value a ChartType for the type icon. The item is cast without a check,
 * so kind must match the flow being collected.
 */
package terminal.account.view

import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import app.ui.charticons.iconRes
import ui.header.state.LayersState
import com.miralio.android.uikit.widgets.badge.BadgeModel
import app.ui.state.ChartType
import app.ui.state.Period
import app.view.setInvisibleOrVisible
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment

internal class TerminalUpdateCoroutine(
    private val fragment: TerminalFragment,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) {
        when(kind){
            0 ->{
                val period = item as Period
                fragment.requireBinding.periodView.setText(period.label)
                fragment.requireBinding.periodView.updatePaddingRelative(start = 0, end = 0)
            }
            1 -> {
                val layers = item as LayersState
                with(fragment.requireBinding) {
                    indicatorsCountView.setModel(BadgeModel.Text(layers.indicatorsCount.toString(), BadgeModel.Text.Indicator.Hidden))
                    // The flag is negated before it is passed, so setInvisibleOrVisible receives
                    // true when indicatorsCountVisible is false.
                    indicatorsCountView.setInvisibleOrVisible(!layers.indicatorsCountVisible)
                    // The listener is replaced on every update, so the dialog opens with the
                    // latest LayersState.
                    indicatorsView.setOnClickListener {
                        fragment.showIndicatorsDialog(layers)
                    }
                    // The panel shows only when the state asks for layers and indicators are
                    // enabled. The enabled flag is read only here, so a later change to it takes
                    // effect only with the next LayersState.
                    indicatorsLayout.isVisible = layers.layersVisible && fragment.indicatorsEnabled.value
                }
            }
            else -> {
                val type = item as ChartType
                fragment.requireBinding.typeView.setIconResource(type.iconRes)
            }
        }
    }
}
