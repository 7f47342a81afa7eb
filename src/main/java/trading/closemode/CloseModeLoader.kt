package trading.closemode

import app.attributes.Attrs
import app.closeposition.state.Completed
import app.closeposition.state.Failed
import app.closeposition.state.LoadState
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import app.di8.TerminalComponent
import app.instrument.ExecutionMode
import app.time.currentMillis
import app.requests.TransactionOperation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Загрузчик результата закрытия, управляющий загрузкой и обработкой данных.
 *
 * Класс отвечает за проверку возможности торговли, загрузку результата закрытия
 * и обработку ошибок во время загрузки.
 */
class CloseModeLoader(
    private val viewModel: CloseModeViewModel,
    private val attributes: Map<String, String>,
    private val analytics: ExecutionMode,
    private val eventSource: SlowExecutionListener,
    private val screenName: String,
) {
    /**
     * Загружает результат закрытия асинхронно.
     *
     * Метод проверяет возможность торговли, выполняет загрузку результата закрытия
     * и обрабатывает возможные ошибки.
     */
    suspend fun load() {
        // When trading is forbidden for the selected account, the forbidden-trade screen is shown,
        // closeEvents fires once, and no close request is made. stateFlow and resultFlow keep
        // their previous values.
        if (viewModel.isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase.check()) {
            viewModel.forbiddenTradeNavigator.showForbiddenTradeKey()
            viewModel.closeEvents.send(Unit)
            return
        }
        try {
            viewModel.stateFlow.value = LoadState.Loading
            // Measured from when the view model was created, not from this call. For example,
            // created at 1000 ms and loaded at 4500 ms gives "3500".
            val durationMs = viewModel.nowDateFactory.currentMillis() - viewModel.startTimeMs
            val closeSpan = viewModel.orderOpsTracer.startOperation(
                TransactionOperation.Close
            )
            // The child span covers only obtaining the order service. It is finished before
            // closeAll, so the close request is not counted in it.
            val childSpan = closeSpan.startChild("get_use_case")
            val component =
                viewModel.terminal.stateFlow().first() as TerminalComponent
            val service = component.createOrderService()
            childSpan.finish()
            // The caller's attributes are merged with operation_duration. If the key already
            // exists, the added value wins.
            val result = service.closeAll(
                Attrs(
                    analytics = analytics,
                    attributes = attributes + mapOf("operation_duration" to durationMs.toString()),
                    eventSource = eventSource,
                    screenName = screenName,
                    transaction = closeSpan,
                )
            )
            // Balance visibility is read once here, so later toggles do not change this result.
            viewModel.resultFlow.value =
                Completed(
                    result = result,
                    isBalanceVisible = viewModel.hideBalanceContext.enabledState.value
                )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other Exception from the component lookup, the cast or closeAll ends up here.
            // resultFlow keeps only the latest outcome.
            viewModel.resultFlow.value = Failed(exception = exception)
        }
        // Reached after both the completed and the failed branch.
        viewModel.stateFlow.value = LoadState.Idle
    }
}
