/*
 * Holds the close-positions screen's shared state as public mutable flows that CloseModeLoader and
 * CloseModeStateBuilder read and write directly: load state, selected close mode, selected account
 * id, latest load result and a close-events channel. uiState derives the screen from the
 * terminal's state flow through transformLatest, so a new terminal state cancels work still
 * running for the previous one; that work runs on the computation dispatcher and is shared in
 * viewModelScope starting from null. Initializers run in declaration order, so scope must stay
 * above uiState, which reads it. startTimeMs is taken once at construction for the loader's
 * duration.
 */
package trading.closemode

import androidx.lifecycle.viewModelScope
import app.account.ForbiddenTradeUseCase
import app.base3.LifecycleDisposables
import app.closeposition.state.LoadResult
import app.closeposition.state.LoadState
import app.closeposition.state.ScreenState
import app.connection.StateTag
import app.core.util.CoreUtils
import app.coroutines.withDispatcher
import app.di8.TerminalComponent
import app.dispatch4.ForbiddenTradeHandler
import app.flow13.CoroutineDispatchers
import com.miralio.core.utils.coroutines.EventFlow
import app.instruments.InstrumentItemsFactory
import app.requests.OperationTracker
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import app.sensors.StateHolder
import app.terminal.actions.TerminalAction
import app.time.currentMillis
import app.trades.filter.CloseModeItemsFactory
import app.async.d0_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel экрана закрытия позиций.
 *
 * Отвечает за управление состоянием экрана закрытия позиций и обработку
 * загрузки данных.
 */
class CloseModeViewModel(
    val accountId: String?,
    val terminal: StateTag,
    val closeModeItemsFactory: CloseModeItemsFactory,
    val instrumentItemsFactory: InstrumentItemsFactory,
    val hideBalanceContext: StateHolder,
    dispatchers: CoroutineDispatchers,
    val orderOpsTracer: OperationTracker,
    val nowDateFactory: NowDateFactory,
    val forbiddenTradeNavigator: ForbiddenTradeHandler,
    val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: ForbiddenTradeUseCase,
) : LifecycleDisposables() {

    /**
     * Время начала операции для расчета длительности.
     */
    val startTimeMs: Long = nowDateFactory.millis()

    /**
     * Состояние загрузки данных.
     */
    val stateFlow: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Idle)

    /**
     * Контекст корутин, в котором вычисляется состояние экрана.
     */
    val scope: CoroutineContext = withDispatcher(
        logger,
        logger,
        dispatchers.computationDispatcher(),
    )

    /**
     * Поток выбранного режима закрытия.
     */
    val selectedCloseMode: MutableStateFlow<String?> =
        MutableStateFlow(null)

    /**
     * Поток идентификатора аккаунта.
     */
    val selectedIdFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    /**
     * Поток результата загрузки.
     */
    val resultFlow: MutableStateFlow<LoadResult?> =
        MutableStateFlow(null)

    /**
     * Состояние экрана закрытия позиций.
     */
    val uiState: StateFlow<ScreenState?> =
        d0_2(
            terminal.stateFlow().transformLatest(TerminalAction(null, this, 16)).flowOn(scope),
            StateMapper(this, null, 1),
        )
            .stateIn(
                viewModelScope,
                SharingStarted.b,
                null,
            )

    /**
     * Канал событий, отправляемых при запрете торговли.
     */
    val closeEvents: EventFlow<Any> = EventFlow<Any>()

    /**
     * Загружает инструмент через компонент терминала и возвращает его
     * отображаемое имя.
     */
    suspend fun fetchItem(
        component: TerminalComponent,
        symbol: String,
    ): String {
        // fetchItem reads no view model state; its result depends only on the component and symbol
        // it is given, which CloseModeStateBuilder passes as its repository and
        // viewModel.accountId.
        val repository = component.connectionProvider
        // Nothing here catches a failure from requireInstrument, so it propagates to the caller,
        // such as build.
        val instrument = CoreUtils.requireInstrument(repository, symbol)
        // Only the display name leaves this method, so callers get a plain String label rather
        // than the instrument.
        return instrument.displayName
    }
}
