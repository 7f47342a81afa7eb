/*
 * Holds the chart settings screen state: period and chart-type streams, a combined order flag, and
 * the list of chart periods. Creating the ViewModel launches one coroutine in viewModelScope with
 * workContext. That coroutine first initialises the period context, then the type context, and
 * only then loads the periods list.
 */
package app.buffers

import account.BoolPairCombiner
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.codes.IndicatorsShowContext
import app.codes.OrderContext
import app.codes.OrderTypeContext
import app.codes.PeriodContext
import app.codes.TypeContext
import app.context.InstrumentContext
import app.database.AppServices
import app.flow13.CoroutineDispatchers
import app.navigation14.TradingNavigationCoordinator
import app.streams.CombinedFlow
import app.terminal.settings.TerminalSettings
import kotlinx.coroutines.launch
import terminal.layers.LayerRepository
import provider.FlowTransformer
import terminal.account.view.FlowKindWrapper
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for chart settings screen.
 */
class ChartSettingsViewModel(
    private val instrumentContext: InstrumentContext,
    private val config: TerminalSettings,
    private val periodContext: PeriodContext,
    private val typeContext: TypeContext,
    private val layerRepository: LayerRepository,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val getChartPeriodsUseCase: AppServices,
    orderTypeContext: OrderTypeContext,
    orderContext: OrderContext,
    private val router: TradingNavigationCoordinator,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    /**
     * Adds the inherited errorHandler to the computation dispatcher, so the init coroutine runs on
     * that dispatcher with the handler in its context.
     */
    private val workContext: CoroutineContext = errorHandler + dispatchers.computationDispatcher()

    // The last constructor argument of each flow selects its operator body.
    val period = FlowKindWrapper(periodContext.order, 7)

    val type = FlowKindWrapper(typeContext.order, 7)

    /**
     * Joins the transformed order-type and order flows through BoolPairCombiner into a single
     * flag.
     */
    val isQuickNavigateBuysSellsAllowed = CombinedFlow(
        FlowTransformer(orderTypeContext.order, 22),
        FlowTransformer(orderContext.order, 23),
        BoolPairCombiner(3, null, 2),
        7,
    )

    /**
     * Stays empty until the init coroutine finishes, so anything read before then sees an empty
     * list.
     */
    var periods: List<Any?> = emptyList()
        private set

    init {
        // The three steps run one after another in this coroutine, so the periods are loaded only
        // after both contexts have finished init.
        viewModelScope.launch(workContext) {
            periodContext.init()
            typeContext.init()

            // AppServices is called as a function, and its result replaces the whole list in one
            // assignment.
            periods = getChartPeriodsUseCase()
        }
    }
}
