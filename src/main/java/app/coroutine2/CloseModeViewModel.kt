/*
 * Builds a partial close mode for an order and pushes it into closeModeContext. The order flow,
 * the targetPrice and selectedIndex state flows, and a volume mode taken from symbolIndexFlow are
 * combined. Each combined emission runs PipsAlertLambda kind 0, which writes a PartialCloseMode.
 * Init blocks and property initializers run in declaration order, so closeModeContext is first
 * given null and only afterwards is the combine launched in viewModelScope.
 */
package app.coroutine2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import app.base3.LifecycleDisposables
import app.codes.ErrorCodeI
import app.connection.ResumeSteps
import app.context.ContextUtils
import app.dispatchers.ThreadPoolDispatchers
import app.factory3.FlowMapper
import app.flow13.CoroutineDispatchers
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.isInstantExecution
import app.async.OrderEventFlow
import app.terminal.settings.TerminalSettings
import app.volume.ChartEventBus
import app.volume.SymbolIndex
import kotlin.coroutines.CoroutineContext

/**
 * ResumeSteps is delegated to currentConnectionProvider, so the view model itself can be passed
 * wherever a ResumeSteps is expected, as it is to OrderEventFlow below.
 */
class CloseModeViewModel(
    orderContext: ErrorCodeI,
    val closeModeContext: ChartEventBus,
    val config: TerminalSettings,
    private val currentConnectionProvider: ResumeSteps,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables(), ResumeSteps by currentConnectionProvider {

    private val coroutineScope: CoroutineContext = ContextUtils.mergeContext(
        baseContext,
        baseContext,
        (dispatchers as ThreadPoolDispatchers).computationDispatcher(),
    )

    /**
     * Both state flows start with a value, so combine never waits on them; it still waits until
     * the order flow and the volume mode flow have each emitted once.
     */
    val targetPrice = MutableStateFlow(0.0)
    val selectedIndex = MutableStateFlow(0)

    init {
        closeModeContext.setValueIfChanged(null)
    }

    val symbolIndexFlow = FlowMapper(
        OrderEventFlow(FlowMapper(orderContext.orderFlow, 7), this, 10).flowOn(coroutineScope).shareIn(
            viewModelScope,
            SharingStarted.Lazily,
        ),
        7,
    )

    init {
        // Recomputes the partial close mode whenever one of the combined flows emits
        combine(
                FlowMapper(orderContext.orderFlow, 7),
                targetPrice,
                selectedIndex,
                symbolIndexFlow.transform(VolumeModeTransform(3, null, 0)),
                PipsAlertLambda(0, this, null),
            ).launchIn(
            viewModelScope,
        )
    }

    suspend fun findSymbolIndex(instrument: Instrument): SymbolIndex? {
        // Instruments without instant execution get no index at all.
        if (!instrument.isInstantExecution) return null
        return SymbolIndex(
            config.getDeviation(currentConnectionProvider.stepR().number, instrument.symbol)
        )
    }

    suspend fun submitOrder(order: Order) =
        currentConnectionProvider.stepM().storeUser(order.symbol)
}
