/*
 * Backs the indicators menu for one symbol: stateFlow joins the visibility flag from the show
 * context with the symbol's indicator layers into an IndicatorsState carrying a fixed item list.
 * Clearing all indicators and toggling visibility both change shared state and then set closeFlow,
 * which holds Unit from then on.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.menu

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.filterOptional
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.getTitle
import com.miralio.features.terminal.impl.analytics.AllIndicatorRemoved
import com.miralio.terminal.presentation.chart.layers.indicators.menu.model.IndicatorsState
import com.miralio.terminal.presentation.chart.layers.indicators.menu.model.MenuListItem
import com.miralio.terminal.presentation.context.IndicatorsShowContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlin.reflect.KClass

internal class IndicatorsMenuViewModel @Inject constructor(
    private val symbol: String,
    private val layerRepository: LayerRepository,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val appAnalytics: AppAnalytics,
    private val config: TerminalConfig,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Coroutines started in onClearAllClicked run on the IO dispatcher with the handler the logger
     * creates.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()
    /**
     * Null until close is first called; later calls set the same Unit value, so the StateFlow
     * emits nothing new.
     */
    private val mutableCloseFlow: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val closeFlow: StateFlow<Unit?> = mutableCloseFlow.asStateFlow()

    /**
     * Items do not depend on the current layers: one IndicatorItem per class in indicatorsClasses,
     * in that order, then ShowMoreItem, so three classes give four items.
     */
    private fun createMenuItems(): List<MenuListItem> =
        indicatorsClasses.map { clazz ->
            MenuListItem.IndicatorItem(clazz.getTitle(), clazz, symbol)
        } + MenuListItem.ShowMoreItem

    private fun createState(indicators: List<Indicator>, visible: Boolean): IndicatorsState =
        IndicatorsState(indicators.size, visible, createMenuItems())

    /**
     * Emits only after each source has emitted once, then on every change of either; the count in
     * the state is the number of Indicator layers only, other layer types are ignored.
     */
    val stateFlow: Flow<IndicatorsState> = combine(
        indicatorsShowContext.listener().filterOptional().asFlow(),
        layerRepository.listener(symbol).map { layers -> layers.filterIsInstance<Indicator>() },
    ) { visible, indicators ->
        createState(indicators, visible)
    }

    fun close() {
        mutableCloseFlow.value = Unit
    }

    fun onClearAllClicked(state: IndicatorsState) {
        // Deletes one by one every Indicator layer present when getLayers returns; the analytics
        // count comes from the passed state, not from the number deleted.
        viewModelScope.launch(coroutineContext) {
            layerRepository.getLayers(symbol).filterIsInstance<Indicator>().forEach { indicator ->
                layerRepository.delete(indicator.id)
            }
            appAnalytics.sendEvent(AllIndicatorRemoved(state.addedIndicatorsCount))
            // Runs only after all deletes and the analytics event have finished.
            close()
        }
    }

    fun onSwitchVisibilityClicked() {
        // Does nothing while the show context has no value; otherwise flips it, stores the new
        // value for this symbol in config and closes the menu.
        indicatorsShowContext.value?.let { current ->
            val new = current.not()
            indicatorsShowContext.value = new
            config.setIndicatorsVisible(symbol, new)
            close()
        }
    }

    companion object {
        /**
         * This order sets the order of indicator items in the menu.
         */
        private val indicatorsClasses: List<KClass<out Indicator>> =
            listOf(
                Indicator.MovingAverage::class,
                Indicator.BollingerBands::class,
                Indicator.ParabolicSAR::class,
            )
    }
}
