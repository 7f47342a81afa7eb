/*
 * Builds the volume slider state for the order screen from four inputs: the selected instrument, a
 * second value derived from the same instrument source, the enabled flag and the order form type.
 * Each combination goes through SliderStateCombiner into buildState. buildState pairs the
 * instrument with a quote stream, trading permission, volume limits, a default volume and a
 * submit-volume flow. volumeFlow and enabledFlow are the mutable inputs shared with that pipeline.
 */
package app.ui.orderinfo

import account4.AccountModel
import analytics4.Origin
import app.base3.LifecycleDisposables
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderCreateContinuation
import kotlinx.coroutines.flow.flowOf
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import terminal.account.view.FlowKindWrapper
import kotlinx.coroutines.channels.BufferOverflow
import instrumentcontext.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import app.async.o2_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import marketstate.ChartDataSource
import app.navigation14.TradingNavigationCoordinator
import app.codes.ErrorCodeE
import app.codes.ErrorCodeH
import app.attributes.OrderSender
import quoteerrors.QuoteErrorHandler
import app.coroutine3.FeedSource
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import slidermodel.VolumeSliderState
import splitplatform.SplitPlatformTradeCheck
import app.terminal.settings.TerminalSettings
import app.requests.OperationTracker
import app.auth.InstrumentValidator
import volumeflows.VolumeSubmitFlow

class StateCoroutine(
    val account: AccountModel,
    val instrumentContext: InstrumentContext,
    val quotesProvider: FeedSource,
    val listenMarketOpenStateUseCase: ChartDataSource,
    val dispatchers: CoroutineDispatchers,
    val terminalConfig: TerminalSettings,
    val fullscreenStateContext: ErrorCodeE,
    val volumeValidator: InstrumentValidator,
    val newOrderFormTypeContext: ErrorCodeH,
    val openOrder: OrderSender,
    val router: TradingNavigationCoordinator,
    val tracer: OperationTracker,
    val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: SplitPlatformTradeCheck,
    val origin: Origin,
) : LifecycleDisposables() {

    /**
     * Starts at 0.0 and is read by the submit flow of any state built with hasVolume set.
     */
    val volumeFlow = MutableStateFlow(0.0)
    /**
     * Setting this to false makes combine rebuild the state with the slider disabled, whatever the
     * market state.
     */
    val enabledFlow = MutableStateFlow(true)
    val scope: CoroutineContext = baseContext + (dispatchers as ThreadPoolDispatchers).background()

    /**
     * There is no replay and one buffered slot with DROP_OLDEST, so an emit never suspends. A slow
     * collector sees only the newest pending event, and an event emitted with no collector is
     * lost.
     */
    val events: MutableSharedFlow<Unit> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

    // Combines the selected instrument, its quotes, the enabled flag and the order form type
    val state = run {
        val instruments = instrumentContext.state as o2_2<*>
        val instrumentFlow = FlowKindWrapper(instruments, 7)
        val selectedQuotes = FlowKindWrapper(instruments, 7).transformLatest(OrderCreateContinuation(null, this, 7))
        val formTypes = newOrderFormTypeContext.state as o2_2<*>

        // combine emits nothing until each of the four sources has emitted once. After that it
        // calls the combiner again whenever any of them changes.
        combine(
            instrumentFlow,
            selectedQuotes,
            enabledFlow,
            FlowKindWrapper(formTypes, 7),
            SliderStateCombiner(this),
        )
    }

    /**
     * Builds the slider state for [instrument]; when [hasVolume] is set the submitted volume
     * follows [volumeFlow], otherwise a constant flow is used.
     */
    suspend fun buildState(
        instrument: Instrument,
        hasVolume: Boolean,
        sliderEnabled: Boolean,
    ): VolumeSliderState {
        val quote = quoteFlow(instrument)
        // Both the terminal setting and the account must allow trading; the slider's own enabled
        // flag is passed separately.
        val canTrade = terminalConfig.isTradingEnabled() && account.canTrade
        val limits = FieldSettings(2, instrument.minVolume, instrument.maxVolume, instrument.volumeStep)
        val submitVolumeFlow: Flow<*> = when {
            hasVolume -> VolumeSubmitFlow(volumeFlow, this, instrument, 8)
            else -> flowOf(true)
        }
        // Falls back to the instrument's minimum volume when no default is configured for the
        // symbol.
        val defaultVolume = terminalConfig.defaultVolume(instrument.symbol)
            ?: instrument.minVolume
        val splitPlatformEnabled = isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase.execute()
        return VolumeSliderState(
            instrument,
            quote,
            canTrade,
            splitPlatformEnabled,
            hasVolume,
            limits,
            defaultVolume,
            submitVolumeFlow,
            sliderEnabled,
        )
    }

    fun quoteFlow(instrument: Instrument): Flow<*> {
        val quotes = quotesProvider.observeQuotes(instrument.symbol, 200L)
        val errorHandler = QuoteErrorHandler(3, null, 16)
        // flowOn moves the quote subscription and the error handler onto the background
        // dispatcher, while the caller collects on its own context.
        return quotes.catch(errorHandler as suspend FlowCollector<Nothing>.(Throwable) -> Unit).flowOn((dispatchers as ThreadPoolDispatchers).background())
    }

    class SliderStateCombiner(
        private val viewModel: StateCoroutine
    ) : suspend (Instrument, MarketState, Boolean, OrderSource) -> Any? {

        override suspend fun invoke(
            symbol: Instrument,
            marketState: MarketState,
            isEnabled: Boolean,
            orderSource: OrderSource
        ): Any? {
            val isOneClick = orderSource == OrderSource.OneClick
            // For example, enabled true, an open market and a one-click source give
            // buildState(symbol, true, true). Any other market state disables the slider but keeps
            // volume tracking for one-click.
            val canTrade = isEnabled && marketState == OpenMarketState
            return viewModel.buildState(symbol, isOneClick, canTrade)
        }
    }
}
