/*
 * View model for a popup trading terminal. It picks a starting instrument, keeps saved config and
 * per-symbol chart services in step with whichever instrument is current, and decides once whether
 * to show a prompt about hiding positions on the chart. The shared instrumentContext links them:
 * selectInstrument writes an instrument into it, and the listeners react to it. The flavor set
 * gets PopupTerminal while this view model lives and loses it in onCleared.
 */
package com.miralio.terminal.presentation.trade

import androidx.lifecycle.viewModelScope
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.artificialTick.ArtificialTickProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.di.Flavor
import com.miralio.terminal.presentation.chart.layers.LayersInitializer
import com.miralio.terminal.presentation.context.FullscreenStateContext
import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext
import com.miralio.terminal.presentation.context.PriceAlertIdContext
import com.miralio.terminal.presentation.context.PriceAlertPriceContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class PopupTerminalViewModel @Inject constructor(
    args: Args,
    internal val config: TerminalConfig,
    private val instrumentContext: InstrumentContext,
    private val instrumentProvider: InstrumentProvider,
    private val orderProvider: OrderProvider,
    private val connectionStateContext: ConnectionStateContext,
    internal val artificialTickProvider: ArtificialTickProvider,
    internal val layersInitializer: LayersInitializer,
    internal val fullscreenStateContext: FullscreenStateContext,
    dispatchers: CoroutineDispatchers,
    private val flavor: HashSet<Flavor>,
) : BaseViewModel() {

    /**
     * IO dispatcher plus the logger's exception handler, used for the coroutines that call
     * providers and config.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    val symbolContextFlow = SymbolContextFlow()

    val priceAlertPriceContext = PriceAlertPriceContext()
    val priceAlertIdContext = PriceAlertIdContext()
    val priceAlertEditPriceContext = PriceAlertEditPriceContext()

    val fullscreenState = fullscreenStateContext.listener()
        .filterOptional()
        .asFlow()

    /**
     * Starts as null, and the public flow drops nulls, so collectors only ever see an instrument.
     * Because a StateFlow keeps its latest value, a collector that arrives late still receives it
     * until setHidePositionsOnChartPromptShown resets it.
     */
    private val mutableHidePositionsOnChartPromptFlow = MutableStateFlow<Instrument?>(null)
    val hidePositionsOnChartPromptFlow = mutableHidePositionsOnChartPromptFlow.filterNotNull()

    init {
        // An explicit symbol in Args wins over the symbol saved in config. Either way the lookup
        // runs asynchronously, so instrumentContext is not set yet when init returns.
        args.symbol?.let { selectInstrument(it) } ?: selectInstrument(config.selectedInstrument)
        flavor += Flavor.PopupTerminal
        launchLoggingTerminalFailures()
        listenInstrument()
        listenPositionsCountForHidePrompt()
    }

    private fun launchLoggingTerminalFailures() {
        viewModelScope.launch {
            connectionStateContext.listener().asFlow()
                .collectLatest { connectionState ->
                    if (connectionState is ConnectionState.Failure) logger.error(connectionState.error)
                }
        }
    }

    private fun listenInstrument() {
        viewModelScope.launch(coroutineContext) {
            // distinctUntilChanged works on the symbol, so setting the same instrument again (as
            // onResume does) skips these steps. Each new symbol is saved, subscribed for
            // artificial ticks and given its own stored fullscreen state. Its chart layers are
            // initialised in a child coroutine, so a slow init does not hold up later symbols.
            instrumentContext.listener()
                .filterOptional()
                .map { it.symbol }
                .asFlow()
                .distinctUntilChanged()
                .onEach { config.selectedInstrument = it }
                .onEach(artificialTickProvider::subscribe)
                .onEach { symbol -> fullscreenStateContext.setValue(config.getFullscreenState(symbol)) }
                .onEach { symbol -> launch { layersInitializer.init(symbol) } }
                .collect()
        }
    }

    private fun listenPositionsCountForHidePrompt() {
        // Reads only the first instrument and the first open-orders snapshot. For example, three
        // open orders on that symbol reach MIN_POSITION_COUNT_HIDE_PROMPT and emit the instrument;
        // two do not.
        if (!config.isHidePositionsOnChartPromptShown) {
            viewModelScope.launch(coroutineContext) {
                val instrument = instrumentContext.listener().filterOptional().awaitFirst()
                val positions = orderProvider.openOrders.awaitFirst()
                    .filter { order -> order.symbol == instrument.symbol }
                if (positions.size >= MIN_POSITION_COUNT_HIDE_PROMPT) {
                    mutableHidePositionsOnChartPromptFlow.emit(instrument)
                }
            }
        }
    }

    /**
     * Clearing the state first stops late collectors from seeing the prompt again. The config flag
     * keeps future view models from checking at all.
     */
    fun setHidePositionsOnChartPromptShown() {
        mutableHidePositionsOnChartPromptFlow.tryEmit(null)
        config.setHidePositionsOnChartPromptShown()
    }

    /**
     * Fallback order is a case-insensitive match (so "eurusd" finds "EURUSD"), then an exact match
     * on config.defaultInstrument, then the first instrument. An empty list leaves
     * instrumentContext unchanged.
     */
    private fun selectInstrument(symbol: String) {
        viewModelScope.launch(coroutineContext) {
            val instruments = instrumentProvider.instruments.await()
            val instrument =
                instruments.firstOrNull { instrument -> instrument.symbol.equals(symbol, true) }
                    ?: instruments.firstOrNull { instrument -> instrument.symbol == config.defaultInstrument }
                    ?: instruments.firstOrNull() ?: return@launch
            instrumentContext.setValue(instrument)
        }
    }

    /**
     * Undoes the tick subscription and the flavor entry that init and listenInstrument set up.
     */
    override fun onCleared() {
        super.onCleared()
        artificialTickProvider.unsubscribe()
        flavor -= Flavor.PopupTerminal
    }

    fun onResume() {
        // Repeats the lookup for the current symbol against a fresh instruments result. If the
        // symbol is unchanged, listenInstrument ignores it.
        instrumentContext.value?.symbol?.let(::selectInstrument)
    }

    data class Args(val symbol: String?, val order: Order?)

    private companion object {
        @Deprecated(message = "Replace to config")
        const val MIN_POSITION_COUNT_HIDE_PROMPT = 3
    }
}
