/*
 * Supplies the settings list for one symbol and forwards switch changes back to each item's own
 * callback. Both the loading and the callbacks run on the IO dispatcher with the logger's
 * exception handler.
 */
package com.miralio.terminal.presentation.chart.settings

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.terminal.presentation.chart.settings.factory.ChartSettingsFactory
import com.miralio.terminal.presentation.chart.settings.model.ChartSettingItem
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ChartSettingsViewModel @Inject constructor(
    private val symbol: String,
    private val factory: ChartSettingsFactory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * The flow is cold: every new collection calls `factory.create` again, emits one list and
     * completes.
     */
    val stateFlow = flow { emit(factory.create(symbol)) }
        .flowOn(coroutineContext)

    fun onCheckedChanged(item: ChartSettingItem, checked: Boolean) {
        // Launched in `viewModelScope`, so a pending change is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(coroutineContext) {
            item.onValueChange.onChange(checked)
        }
    }

}
