/*
 * Exposes the chart settings list for one symbol and passes toggle changes on. Each balance-hiding
 * value from the context's listener is mapped to a fresh factory.create(symbol, hidden) list on
 * the IO dispatcher. Toggles launch the item's own suspend callback in viewModelScope, so the view
 * model itself stores no checked state.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.presentation.chart.settings.models.ChartSettingItem
import com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories.ChartSettingsFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ChartSettingsViewModel @Inject constructor(
    private val symbol: String,
    private val factory: ChartSettingsFactory,
    private val hideBalanceContext: HideBalanceContext,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

  /**
   * The flow and every toggle launch share this context, so exceptions from both go to the
   * logger's handler on the IO dispatcher.
   */
  private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

  // Rebuilds the settings list whenever the balance-hiding flag changes
  val stateFlow: Flow<List<ChartSettingItem>> = hideBalanceContext.listener()
      .map { hidden -> factory.create(symbol, hidden) }
      .flowOn(coroutineContext)

  fun onCheckedChanged(item: ChartSettingItem, checked: Boolean) {
    viewModelScope.launch(coroutineContext) {
      item.onValueChange.onChange(checked)
    }
  }
}
