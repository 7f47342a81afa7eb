package app.order

import app.di.modules.DispatchingFunction
import com.miralio.terminal.connection.model.Order
import app.theme5.Labeled
import app.ui.actions.ChartEvent
import app.ui.actions.NewOrderButtonsUiState

class SuspendCollector(private val caseIndex: Int, private val owner: NewOrderFormViewModel) {
    suspend operator fun invoke(v: Any?) {
        // Indexes above 2 take the Order.Type branch; a mismatched value type throws
        // ClassCastException.
        when (caseIndex) {
            0 -> owner.updateState(DispatchingFunction(22, v as ChartEvent))
            1 -> owner.updateState(DispatchingFunction(23, v as NewOrderButtonsUiState))
            2 -> {
                val label = v as Labeled
                owner.updateState(NetworkCollector(label, 1))
            }
            else -> {
                val type = v as Order.Type
                // Reverse lookup of the label registered for this order type
                val key = owner.typeByLabel.entries.firstOrNull { entry -> entry.value === type }?.key ?: return
                // Matching is by identity, and no update happens when no label maps to the type.
                owner.updateState(NetworkCollector(key, 0))
            }
        }
    }
}
