/*
 * Builds the state behind the new-order buttons for whichever instrument is selected. A collector
 * started in init watches the instrument context, and for each present instrument it writes the
 * symbol into the symbol context. It then replaces `state` with a NewOrderButtonsState whose
 * quote, sentiment and market-state parts are cold flows made for that instrument. The
 * market-state flow subscribes to the instrument context on its own and re-emits whenever a
 * scheduled market or pre-market change comes due. The chosen order type is held apart from this,
 * in newOrderConfigContext, through setOrderType.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.repository.sentiment.SentimentRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.millisecondsToNow
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderButtonsState
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfig
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext
import com.miralio.features.terminal.impl.presentation.trade.models.MarketStateModel
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.utils.nextChangeTime
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle

class NewOrderButtonsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    val account: AccountModel,
    private val instrumentProvider: InstrumentProvider,
    private val quotesProvider: QuotesProvider,
    private val sentimentRepository: SentimentRepository,
    private val marketStateProvider: MarketStateProvider,
    private val instrumentContext: InstrumentContext,
    private val symbolContextFlow: SymbolContextFlow,
    private val categoryFilter: CategoryFilter,
    private val config: TerminalConfig,
    private val jalnoLio: JalnoLio
) : BaseViewModel() {

    /**
     * Combines the IO dispatcher with the logger's exception handler; both the init collector and
     * every flowOn below use it, so failures there are logged rather than left unhandled.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    val newOrderConfigContext = NewOrderConfigContext()
    /**
     * Stays null until the first instrument arrives, so collectors must handle the null case.
     */
    val state: MutableStateFlow<NewOrderButtonsState?> = MutableStateFlow(null)

    init {
        // Because of collectLatest, a new instrument cancels any unfinished handling of the
        // previous one before the state is rebuilt.
        viewModelScope.launch(coroutineContext) {
            instrumentContext.listener()
                .filterOptional()
                .asFlow()
                .collectLatest { instrument ->
                    symbolContextFlow.setValue(instrument.symbol)
                    state.value = createNewOrderButtonsState(instrument)
                }
        }
    }

    fun setOrderType(type: Order.Type) {
        // Replaces the whole config with one built from the type alone.
        newOrderConfigContext.setValue(NewOrderConfig(type))
    }

    /**
     * With transformLatest, switching instruments cancels the running loop for the old one,
     * including any pending delay. An error is logged by catch and ends the flow.
     * distinctUntilChanged then drops consecutive models that are equal.
     */
    private fun createMarketOpenStateFlow() = instrumentContext
        .listener()
        .filterOptional()
        .asFlow()
        .transformLatest { instrument ->
            emitAll(flow {
                // Schedules are fetched once per instrument and reused on every pass of the loop.
                val schedules = instrumentProvider.getSchedules(instrument.symbol).awaitSingle()

                while (currentCoroutineContext().isActive) {
                    val marketState = marketStateProvider.currentMarketState(instrument.symbol, schedules)
                    val marketPreState = marketStateProvider.currentPreMarketState(instrument.symbol, schedules)
                    // Instruments whose category is in the excluded set are forced to CloseOnly,
                    // whatever their own trade mode is.
                    val tradeModeL1 = if (instrument.category !in categoryFilter.excluded) {
                        instrument.tradeMode
                    } else {
                        TradeMode.CloseOnly
                    }
                    emit(
                        MarketStateModel(
                            instrument.symbol,
                            tradeModeL1,
                            marketState,
                            marketPreState
                        )
                    )
                    val l2Time = marketState.nextChangeTime()
                    val l3Time = marketPreState.nextChangeTime()
                    // A missing change time is skipped; with neither, or when the earlier one is
                    // past, the flow completes after its last emit. Otherwise it waits for the
                    // earlier of the two changes.
                    val nextChange = listOfNotNull(l2Time, l3Time).minOrNull()?.takeIf { it >= Date().time } ?: return@flow
                    // Sleeps until the earlier change and then recomputes both states. For
                    // example, with a market change due in 60 s and a pre-market change in 30 s,
                    // it wakes after about 30 s and emits again.
                    delay(Date(nextChange).millisecondsToNow())
                }
            })
        }
        .catch { logger.error(it) }
        .flowOn(coroutineContext)
        .distinctUntilChanged()

    /**
     * Each call returns new cold flows, so no provider is queried until the UI collects them.
     */
    internal fun createNewOrderButtonsState(instrument: Instrument): NewOrderButtonsState {
        val quoteFlow = instrument.getQuoteFlow()
        val sentimentFlow = createSentimentFlow(instrument)
        // Trade buttons are enabled only when both the buttons flag and trading for this account
        // are on.
        val showTradeButtons = config.isTradeButtonsEnabled() && config.isTradeEnabled(account)

        return NewOrderButtonsState(
            instrument = instrument,
            quote = quoteFlow.flowOn(coroutineContext),
            sentiment = sentimentFlow,
            isTradingEnabled = showTradeButtons,
            marketState = createMarketOpenStateFlow()
        )
    }

    private fun createSentimentFlow(instrument: Instrument) =
        flow {
            val schedules = instrumentProvider.getSchedules(instrument.symbol).awaitSingle()
            // Sentiment is requested only while the symbol is tradable at this moment; otherwise
            // null is emitted. The flow emits exactly once and never refreshes.
            val sentiment = if (marketStateProvider.isTradableNow(instrument.symbol, schedules)) {
                sentimentRepository.getSentiment(instrument.symbol)
            } else {
                null
            }
            emit(sentiment)
        }.flowOn(coroutineContext)

    private fun Instrument.getQuoteFlow(): Flow<Quote> {
        // A failing quote stream completes quietly through an empty Observable, so quote
        // collectors see an end instead of an error.
        return quotesProvider.online(symbol).onErrorResumeNext(Observable.empty()).asFlow()
    }

    /**
     * Read from jalnoLio on every access rather than cached.
     */
    val isTutorialEnabled: Boolean
        get() = jalnoLio.isActive()
}
