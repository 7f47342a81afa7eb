/*
 * Backs the chart settings screen by turning the current order form type, terminal platform and
 * candle price source into a list of label resource ids. Order form type and platform are copied
 * from their shared contexts into local state flows at construction. Edits go into those local
 * flows, and setOrderFormType also writes straight to preferences. The shared contexts receive the
 * edited values only when the view model is cleared.
 */
package app.chart.layers

import analytics4.EventSink
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import app.flow13.CoroutineDispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import terminal.layers.LayerRepository
import app.navigation14.TradingNavigationCoordinator
import app.ui.actions.ChartSettings
import app.terminal.settings.TerminalSettings
import tradingcontext.BatchEvent
import tradingcontext.CandlePriceSourceContext
import tradingcontext.NewOrderFormTypeContext
import pricealert.domain.TerminalStorageHolder
import app.base3.LifecycleDisposables

class ChartSettingsViewModel(
    private val symbol: String,
    private val appAnalytics: EventSink,
    private val terminalConfig: TerminalSettings,
    private val layerRepository: LayerRepository,
    private val layersFactory: CalendarViewModel,
    private val stringProvider: ChartLabelsKt,
    private val setSelectedFenveRenUseCase: TerminalStorageHolder,
    private val newOrderFormTypeContext: NewOrderFormTypeContext,
    private val fenveRenContext: BatchEvent,
    private val candlePriceSourceContext: CandlePriceSourceContext,
    private val router: TradingNavigationCoordinator,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    /**
     * Coroutines in this scope run on the computation dispatcher, with logger added as a further
     * element of the context.
     */
    override val coroutineContext: CoroutineContext = dispatchers.computation + logger

    /**
     * Holds the edited value locally, so the shared context keeps its old value until onCleared
     * writes this back.
     */
    private val newOrderFormTypeFlow = MutableStateFlow(newOrderFormTypeContext.state.value)
    private val fenveRenFlow = MutableStateFlow(fenveRenContext.state.value)

    /**
     * Runs the write-back before the base cleanup, so the last value chosen on this screen becomes
     * the shared value only when the screen is torn down.
     */
    override fun onCleared() {
        newOrderFormTypeContext.update(newOrderFormTypeFlow.value)
        fenveRenContext.update(fenveRenFlow.value)
        super.onCleared()
    }

    private val layerTypes = listOf(
        OnChartLayer.Positions::class,
        OnChartLayer.PendingOrders::class,
        OnChartLayer.ClosedOrders::class,
    )

    /**
     * combine emits nothing until every source has emitted at least once, and filterNotNull holds
     * back nulls, so no list appears until all three settings are set. The layer list is ignored,
     * but each new emission from it still triggers a new list. With OneClick, Default and Bid the
     * result is [one_click, terminal_miralio, candle bid] label ids. flowOn moves all upstream
     * work onto the io dispatcher.
     */
    val state = combine(
        layerRepository.observeBySymbol(symbol),
        newOrderFormTypeFlow.filterNotNull(),
        fenveRenFlow.filterNotNull(),
        candlePriceSourceContext.state.filterNotNull(),
    ) { _, orderFormType, fenveRen, candlePriceSource ->
        with(stringProvider) {
            // The order is fixed: order form type first, then terminal platform, then candle price
            // source.
            listOf(
                orderFormType.getOrderFormTypeLabel(),
                fenveRen.getTerminalTypeLabel(),
                candlePriceSource.getCandlePriceSourceLabel(),
            )
        }
    }
        .onEach { }
        .flowOn(dispatchers.io)

    private suspend fun collectVisibleLayers(): ArrayList<KClass<out OnChartLayer>> {
        val layers = arrayListOf<KClass<out OnChartLayer>>(
            OnChartLayer.TradingSignals::class,
            OnChartLayer.HmrPeriods::class,
            OnChartLayer.PriceAlerts::class,
        )

        if (terminalConfig.fetchCymeNexExperiment()) {
            layers.add(OnChartLayer.CymeNexPrice::class)
        }

        return layers
    }

    // The risk calculator form is only offered when its experiment is enabled
    private suspend fun buildOrderFormTypeIds(): List<Int> = with(stringProvider) {
        listOfNotNull(
            ChartSettings.Regular,
            if (terminalConfig.fetchRiskCalculatorExperiment()) ChartSettings.RiskCalculator else null,
            ChartSettings.OneClick,
        ).map { it.getOrderFormTypeLabel() }
    }

    /**
     * Persists the type's id under NEW_ORDER_FORM_MODE right away. The new value in
     * newOrderFormTypeFlow makes state emit again, while newOrderFormTypeContext is only updated
     * in onCleared.
     */
    fun setOrderFormType(type: ChartSettings) {
        terminalConfig.preferences.putString("NEW_ORDER_FORM_MODE", type.id)

        newOrderFormTypeFlow.value = type
    }

}
