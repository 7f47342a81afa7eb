/*
 * Drives the indicators menu for one symbol by combining the indicator visibility flag with the
 * symbol's indicator layers into a menu state. It also handles clear-all and visibility toggles.
 * Both actions do their side effects first and then emit on closeFlow so the dialog can dismiss
 * itself.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.analytics.AllIndicatorRemoved
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.title
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.IndicatorsState
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MenuListItem
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class IndicatorsMenuViewModel @Inject constructor(
    private val symbol: String,
    private val layerRepository: LayerRepository,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val appAnalytics: AppAnalytics,
    private val config: TerminalConfig,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Starts null and is set to Unit. StateFlow drops equal values, so later close calls emit
     * nothing new.
     */
    private val mutableCloseFlow = MutableStateFlow<Unit?>(null)

    val closeFlow: StateFlow<Unit?> = mutableCloseFlow.asStateFlow()

    /**
     * combine waits until both the visibility stream and the layer stream have emitted, then
     * recomputes on each later emission from either.
     */
    val stateFlow: Flow<IndicatorsState> = indicatorsShowContext.listener().filterOptional().asFlow()
        .combine(layerRepository.listener(symbol).map { it.filterIsInstance<Indicator>() }) { isIndicatorsVisible, indicators ->
            createState(indicators, isIndicatorsVisible!!)
        }

    /**
     * Only the indicator count comes from the layers; the menu rows are the same fixed list every
     * time.
     */
    private fun createState(
        indicators: List<Indicator>,
        isIndicatorsVisible: Boolean
    ): IndicatorsState = IndicatorsState(
        indicators.size,
        isIndicatorsVisible,
        createMenuItems()
    )

    /**
     * Example: the three classes below give three IndicatorItem rows followed by ShowMoreItem,
     * four rows in all.
     */
    private fun createMenuItems(): List<MenuListItem> {
        return indicatorsClasses
            .map {
                MenuListItem.IndicatorItem(
                    indicator = it,
                    name = it.title,
                    symbol = symbol
                )
            } + MenuListItem.ShowMoreItem
    }

    fun close() {
        mutableCloseFlow.value = Unit
    }

    /**
     * The state is passed in only for the count that the analytics event reports.
     */
    fun onClearAllClicked(state: IndicatorsState) {
        viewModelScope.launch(coroutineContext) {
            // Reads the current layers once and deletes each indicator by id; other layer types
            // stay.
            layerRepository.getLayers(symbol)
                .filterIsInstance<Indicator>()
                .forEach { layerRepository.delete(it.id) }

            appAnalytics.sendEvent(AllIndicatorRemoved(state.addedIndicatorsCount))

            // If a delete throws, this line is not reached and the menu stays open.
            close()
        }
    }

    fun onSwitchVisibilityClicked() {
        // Does nothing while the value is null; otherwise it flips the value and saves it for this
        // symbol in the config.
        indicatorsShowContext.value?.let {
            val isIndicatorsVisible = !it
            indicatorsShowContext.setValue(isIndicatorsVisible)
            config.setIndicatorsVisible(symbol, isIndicatorsVisible)
            close()
        }
    }

    companion object {

        /**
         * This order sets the order of the menu rows.
         */
        private val indicatorsClasses = listOf(
            Indicator.MovingAverage::class,
            Indicator.BollingerBands::class,
            Indicator.ParabolicSAR::class,
        )
    }
}
