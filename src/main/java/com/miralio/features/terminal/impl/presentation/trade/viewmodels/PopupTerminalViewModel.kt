/*
 * Drives the popup trading terminal screen by choosing an instrument at startup and reacting to
 * each later instrument change. The instrument comes from the arguments, the stored selection, the
 * app default or the first available one. Each new symbol is saved, subscribed for artificial
 * ticks, given its stored fullscreen state and has its layers initialised. Two padding state
 * flows, fed by the view, combine into the container padding and the fullscreen state. A one-time
 * prompt is raised when the first instrument has enough open orders, and the shared flavor set
 * carries PopupTerminal between init and onCleared.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import com.miralio.features.terminal.impl.domain.usecases.LayersInitializer
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.artificialTick.ArtificialTickProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.di.Flavor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class PopupTerminalViewModel @Inject constructor(
    args: Args,
    orderTypeContext: OrderTypeContext,
    dispatchers: CoroutineDispatchers,
    private val config: TerminalConfig,
    private val instrumentContext: InstrumentContext,
    private val instrumentProvider: InstrumentProvider,
    private val orderProvider: OrderProvider,
    private val connectionStateContext: ConnectionStateContext,
    private val artificialTickProvider: ArtificialTickProvider,
    private val layersInitializer: LayersInitializer,
    private val fullscreenStateContext: FullscreenStateContext,
    private val appConfig: AppConfig,
    private val flavor: HashSet<Flavor>,
) : BaseViewModel() {

    /**
     * Instrument-related coroutines run on the IO dispatcher, and their exceptions go to the
     * logger's handler instead of being thrown.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Both start at 0, so the container padding is 0 until the view reports real sizes.
     */
    private val buttonsHeightFlow = MutableStateFlow<Int>(0)
    private val bottomPaddingFlow = MutableStateFlow<Int>(0)

    val symbolContextFlow = SymbolContextFlow()

    val priceAlertPriceContext = PriceAlertPriceContext()
    val priceAlertIdContext = PriceAlertIdContext()
    val priceAlertEditPriceContext = PriceAlertEditPriceContext()

    /**
     * combine emits only after every source has emitted, so nothing comes out until both contexts
     * have produced a value. For example, with fullscreen disabled, an order type present and
     * padding 120, the result is true; with padding 0, it is false.
     */
    val fullscreenState: Flow<Boolean> = combine(
        orderTypeContext.listener().map { it.isPresent }.asFlow(),
        bottomPaddingFlow,
        fullscreenStateContext.listener().filterOptional().asFlow(),
        transform = { isChartScrollDisabled, bottomPadding, isFullscreenEnabled ->
            // Fullscreen if enabled, or if an order type is set while there is bottom padding
            isFullscreenEnabled || (isChartScrollDisabled && bottomPadding > 0)
        },
    )
        .distinctUntilChanged()


    /**
     * Null means no prompt is pending; it is reset to null once the prompt has been shown.
     */
    private val mutableHidePositionsOnChartPromptFlow = MutableStateFlow<Instrument?>(null)

    /**
     * Nulls are filtered out, so collectors see only pending prompts and nothing after the reset.
     */
    val hidePositionsOnChartPromptFlow = mutableHidePositionsOnChartPromptFlow.filterNotNull()

    /**
     * Padding 200 with buttons 80 gives 120, while buttons 250 gives -50, which is clamped to 0.
     */
    val containerBottomPaddingFlow: Flow<Int> = combine(
        bottomPaddingFlow,
        buttonsHeightFlow,
        { bottomPadding, buttonsHeight ->
            (bottomPadding - buttonsHeight).coerceAtLeast(0)
        },
    )

    init {
        // The lookup runs asynchronously, so instrumentContext is set only after the listeners
        // below have been started.
        selectInstrument(args.symbol ?: config.getSelectedInstrument())
        launchLoggingTerminalFailures()
        listenInstrument()
        listenPositionsCountForHidePrompt()
        // flavor is an injected shared set, and this entry stays in it until onCleared removes it.
        flavor += Flavor.PopupTerminal
    }

    private fun launchLoggingTerminalFailures() {
        viewModelScope.launch {
            // Only Failure states are logged; every other state is ignored.
            connectionStateContext.listener().asFlow().collectLatest { connectionState ->
                if (connectionState is ConnectionState.Failure) {
                    logger.error(connectionState.error)
                }
            }
        }
    }

    private fun listenInstrument() {
        viewModelScope.launch(coroutineContext) {
            // distinctUntilChanged on the symbol means that re-selecting the same instrument, as
            // onResume does, does not repeat these side effects. Layer init runs in a child
            // coroutine, so a slow init does not hold up the next symbol.
            instrumentContext
                .listener()
                .filterOptional()
                .map { it.symbol }
                .asFlow()
                .distinctUntilChanged()
                .onEach { config.setSelectedInstrument(it) }
                .onEach { artificialTickProvider.subscribe(it) }
                .onEach { fullscreenStateContext.setValue(config.getFullscreenState(it)) }
                .onEach { launch { layersInitializer.init(it) } }
                .collect()
        }
    }

    private fun listenPositionsCountForHidePrompt() {
        // The check runs only until the prompt has been recorded as shown.
        if (!config.isHidePositionsOnChartPromptShown()) {
            viewModelScope.launch(coroutineContext) {
                // Only the first present instrument is checked, so later switches never raise the
                // prompt.
                val instrument = instrumentContext.listener().filterOptional().awaitFirst()
                val openOrders = orderProvider.getOpenOrders().awaitFirst()
                val openOrdersForInstrument = openOrders.filter { it.symbol == instrument.symbol }
                // With 3 open orders on the symbol the prompt is raised; with 2 it is not.
                if (openOrdersForInstrument.size >= MIN_POSITION_COUNT_HIDE_PROMPT) {
                    mutableHidePositionsOnChartPromptFlow.emit(instrument)
                }
            }
        }
    }

    private fun selectInstrument(symbol: String) {
        viewModelScope.launch(coroutineContext) {
            val instruments = instrumentProvider.instruments.await()
            // The symbol is first matched ignoring case. The app default is then matched exactly,
            // and then the first instrument is used. An empty list leaves instrumentContext
            // unchanged.
            val instrument =
                instruments.find { it.symbol.equals(symbol, ignoreCase = true) }
                    ?: appConfig.defaultInstrument.let { defaultInstrument ->
                        instruments.find { it.symbol == defaultInstrument }
                    }
                    ?: instruments.firstOrNull()
                    ?: return@launch
            instrumentContext.setValue(instrument)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // This balances the subscribe calls made in listenInstrument.
        artificialTickProvider.unsubscribe()
        flavor -= Flavor.PopupTerminal
    }

    fun onResume() {
        // This refreshes the Instrument object for the current symbol; it does nothing if none is
        // set yet.
        instrumentContext.value?.let { selectInstrument(it.symbol) }
    }

    fun setBottomPadding(padding: Int) {
        bottomPaddingFlow.value = padding
    }

    fun setButtonsHeight(height: Int) {
        buttonsHeightFlow.value = height
    }

    fun setHidePositionsOnChartPromptShown() {
        // Resetting to null stops further emissions, and the persisted flag stops
        // listenPositionsCountForHidePrompt from checking on later launches.
        mutableHidePositionsOnChartPromptFlow.tryEmit(null)
        config.setHidePositionsOnChartPromptShown()
    }

    data class Args(
        val symbol: String?,
        val route: TerminalRoute?,
    )

    private companion object {
        const val MIN_POSITION_COUNT_HIDE_PROMPT = 3
    }
}
