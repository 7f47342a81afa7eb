/*
 * Drives a dialog that creates a price alert for one symbol. Once a terminal connection exists, it
 * loads the instrument and the live quote, exposes the alert's type, expiration period, note and
 * expand state as flows for the UI, and sends the alert through the price-alert provider when the
 * user confirms. The chosen price is held in the shared PriceAlertPriceContext rather than here,
 * so other screens can read and set it, and onCleared resets it. Type, expiration and repeat start
 * from per-symbol stored settings and are written back only after a successful add.
 * createPriceAlert needs the instrument that createInitPriceAlertState stores, so initStateFlow
 * must be collected first; otherwise creation ends in the Error state.
 */
package com.miralio.features.pricealert.impl.presentation.create.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.Text
import com.miralio.features.pricealert.impl.analytics.SetPriceAlertEvent
import com.miralio.features.pricealert.impl.data.storage.PriceAlertConfigStorage
import com.miralio.features.pricealert.impl.presentation.create.models.ConfirmButtonState
import com.miralio.features.pricealert.impl.presentation.create.models.CreatePriceAlertState
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriodModel
import com.miralio.features.pricealert.impl.presentation.create.models.InitPriceAlertState
import com.miralio.features.pricealert.impl.presentation.create.models.TypeModel
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers.NewPriceAlertTextProvider
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import com.miralio.instrument.context.PriceTypeContextFlow
import com.miralio.instrument.utils.toPriceType
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Attrs supplies the symbol every lookup uses and the origin reported to analytics.
 */
internal class NewPriceAlertViewModel @Inject constructor(
    private val attrs: NewPriceAlertDialog.Attrs,
    private val terminal: TerminalConnection,
    private val provider: PriceAlertProvider,
    private val textProvider: NewPriceAlertTextProvider,
    private val messagesFactory: PriceAlertMessagesFactory,
    private val instrumentFormatter: InstrumentFormatter,
    private val storage: PriceAlertConfigStorage,
    private val priceAlertPriceContext: PriceAlertPriceContext,
    private val priceAlertEditPriceContext: PriceAlertEditPriceContext,
    private val analytics: AppAnalytics,
    symbolContextFlow: SymbolContextFlow,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Background work runs on the IO dispatcher, and uncaught failures go to the logger's handler
     * instead of crashing the scope.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()
    private val mutableConfirmationState = MutableStateFlow<CreatePriceAlertState>(CreatePriceAlertState.Idle)
    private val mutableInstrumentFlow = MutableStateFlow<Instrument?>(null)
    /**
     * Seeded from storage for this symbol, so reopening the dialog restores the type, period and
     * repeat saved by the last successful alert.
     */
    private val mutablePriceAlertTypeFlow = MutableStateFlow(storage.getType(attrs.symbol))
    private val mutableExpirationPeriodFlow = MutableStateFlow(storage.getExpirationPeriod(attrs.symbol))
    private val mutableExpandStateFlow = MutableStateFlow(false)
    private val mutableCloseStateFlow = MutableStateFlow(false)
    private val mutableNoteFlow = MutableStateFlow("")
    /**
     * This is a plain var, not a flow, so setRepeat changes are not observed by anything;
     * InitPriceAlertState only receives a snapshot of it.
     */
    private var repeat = storage.isRepeatEnabled(attrs.symbol)
    val instrumentPriceTypeFlow = PriceTypeContextFlow()
    val expandStateFlow: StateFlow<Boolean> = mutableExpandStateFlow.asStateFlow()
    val typeFlow: Flow<Text> = mutablePriceAlertTypeFlow.map { textProvider.getTypeText(it) }
    val expirationPeriodFlow: Flow<Text> = mutableExpirationPeriodFlow.map { textProvider.getExpirationPeriodText(it) }
    /**
     * Exposing the StateFlow as a SharedFlow still replays the current state to each new
     * collector.
     */
    val confirmationStateFlow: SharedFlow<CreatePriceAlertState> = mutableConfirmationState.asSharedFlow()
    /**
     * The limit is exceeded only above 256 characters, so a 256-character note passes and a
     * 257-character note flags the limit.
     */
    val noteLimitReachedFlow: Flow<Boolean> = mutableNoteFlow.map { it.length > NOTE_SYMBOLS_LIMIT }
    /**
     * Confirming is allowed only in Idle with a note within the limit; after Result or Error the
     * button stays disabled until clearCreatePriceAlertState returns to Idle.
     */
    val confirmButtonStateFlow: Flow<ConfirmButtonState> =
        combine(confirmationStateFlow, noteLimitReachedFlow) { state, limitReached ->
            ConfirmButtonState(
                !limitReached && state is CreatePriceAlertState.Idle,
                state is CreatePriceAlertState.Progress,
            )
        }
    /**
     * Recomputes on every quote, price or type change, but emits nothing until both the instrument
     * and a price are set. For example, price 1.1050, bid 1.1000 and pipSize 0.0001 give 50 pips,
     * and the result is negative when the alert price is below the market.
     */
    val pipsFlow: Flow<Text> = combine(
        terminal.listenConnection().flatMapLatest {
            // flatMapLatest drops the old quote stream whenever a new connection is emitted.
            it.quoteProvider()
                .online(attrs.symbol)
                .asFlow()
        },
        mutableInstrumentFlow.filterNotNull(),
        priceAlertPriceContext.listener().filterNotNull(),
        mutablePriceAlertTypeFlow,
    ) { quote, instrument, price, type ->
        val targetPrice = quote.getPrice(type)
        val pips = (price - targetPrice) / instrument.pipSize
        textProvider.getPipsText(instrument, pips)
    }.flowOn(coroutineContext)
    /**
     * Only true passes, so collectors receive the close signal and never the initial false.
     */
    val closeFlow: Flow<Boolean> = mutableCloseStateFlow.filter { it }
    /**
     * take(1) builds the initial state from the first connection only; later reconnections do not
     * rebuild it.
     */
    val initStateFlow: Flow<InitPriceAlertState> = terminal.listenConnection()
        .map { createInitPriceAlertState(it) }
        .take(1)
        .flowOn(coroutineContext)

    init {
        // Keeps the instrument price-type context matching the alert type, so a Bid or Ask choice
        // switches the displayed quote side.
        viewModelScope.launch(coroutineContext) {
            mutablePriceAlertTypeFlow.collectLatest {
                instrumentPriceTypeFlow.setValue(it.toPriceType())
            }
        }
        symbolContextFlow.setValue(attrs.symbol)
    }

    /**
     * Suspends until the instrument and the first quote arrive, then stores the instrument so
     * pipsFlow and createPriceAlert can use it.
     */
    private suspend fun createInitPriceAlertState(connection: ConnectionProvider): InitPriceAlertState {
        val symbol = attrs.symbol

        val instrument = connection.instrumentProvider()
            .getInstrument(symbol)
            .awaitSingle()

        val currentPrice = connection.quoteProvider()
            .online(symbol)
            .awaitFirst()
            .getPrice(mutablePriceAlertTypeFlow.value)

        mutableInstrumentFlow.value = instrument

        // A price already in the shared context, from another screen or an earlier setPrice, wins
        // over the live quote.
        if (priceAlertPriceContext.value == null) {
            priceAlertPriceContext.setValue(currentPrice)
        }

        val instrumentName = instrumentFormatter.getName(instrument)

        return InitPriceAlertState(
            instrument = instrument,
            instrumentName = instrumentName,
            price = priceAlertPriceContext.value!!,
            priceExternalInputFlow = priceAlertEditPriceContext.listener().filterNotNull(),
            type = { mutablePriceAlertTypeFlow.value },
            expirationPeriod = { mutableExpirationPeriodFlow.value },
            types = PriceAlert.Type.values().map { TypeModel(textProvider.getTypeText(it), it) },
            expirationPeriods = ExpirationPeriod.values()
                .map { ExpirationPeriodModel(textProvider.getExpirationPeriodText(it), it) },
            note = mutableNoteFlow.value,
            repeat = repeat,
            expanded = mutableExpandStateFlow.value,
        )
    }

    private suspend fun getAlertsCount(): Int {
        // If the list flow completes without emitting, the count falls back to 0.
        val alerts = provider.list(attrs.symbol).firstOrNull()
        return alerts?.size ?: 0
    }

    private suspend fun getCurrentPrice(type: PriceAlert.Type): Double {
        // Waits for a live connection and uses the first online quote for the symbol.
        val connection = terminal.awaitConnection()
        val quote = connection.quoteProvider().online(attrs.symbol).awaitFirst()
        return quote.getPrice(type)
    }

    // Bid alerts track the bid side of the quote, ask alerts the ask side
    private fun Quote.getPrice(type: PriceAlert.Type): Double = when (type) {
        PriceAlert.Type.Bid -> bid
        PriceAlert.Type.Ask -> ask
    }

    fun clearCreatePriceAlertState() {
        mutableConfirmationState.value = CreatePriceAlertState.Idle
    }

    fun close() {
        viewModelScope.launch { mutableCloseStateFlow.value = true }
    }

    fun createPriceAlert() {
        // The precondition checks and the quote and count lookups run before Progress is emitted,
        // so a failure there moves straight from Idle to Error.
        viewModelScope.launch(coroutineContext) {
            try {
                val instrument = checkNotNull(mutableInstrumentFlow.value) { "Instrument is not set" }
                val price = checkNotNull(priceAlertPriceContext.value) { "Price is not set" }
                val type = mutablePriceAlertTypeFlow.value
                val expirationPeriod = mutableExpirationPeriodFlow.value
                val currentPrice = getCurrentPrice(type)
                val currentAlertsCount = getAlertsCount()

                mutableConfirmationState.emit(CreatePriceAlertState.Progress)

                val symbol = instrument.symbol
                val alert = provider.add(
                    instrument = symbol,
                    international = instrument.international.orEmpty(),
                    type = type,
                    price = price,
                    note = mutableNoteFlow.value,
                    validPeriod = expirationPeriod.days,
                    repeat = repeat,
                )
                // Saved only after add succeeds, so a failed attempt leaves the stored defaults
                // unchanged.
                storage.setExpirationPeriod(symbol, expirationPeriod)
                storage.setRepeatEnabled(symbol, repeat)
                storage.setType(symbol, type)

                analytics.sendEvent(
                    SetPriceAlertEvent(
                        instrument = symbol,
                        type = type,
                        price = price,
                        currentPrice = currentPrice,
                        repeat = repeat,
                        alertCount = currentAlertsCount + 1,
                        origin = attrs.origin,
                    )
                )

                val message = messagesFactory.getCreatedAlertMessage(alert)
                mutableConfirmationState.emit(CreatePriceAlertState.Result(message))
            } catch (expected: Throwable) {
                // Any failure is logged and reported with one generic failure message, whatever
                // its cause.
                logger.error(expected)
                val message = messagesFactory.createFailedAlertMessage
                mutableConfirmationState.emit(CreatePriceAlertState.Error(message))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the shared price lets the next dialog seed itself from the live quote again.
        priceAlertPriceContext.setValue(null)
    }

    fun setExpandState(expanded: Boolean) {
        mutableExpandStateFlow.value = expanded
    }

    fun setExpirationPeriod(period: ExpirationPeriod) {
        mutableExpirationPeriodFlow.value = period
    }

    fun setNote(note: String) {
        mutableNoteFlow.value = note
    }

    fun setPrice(price: Double) {
        priceAlertPriceContext.setValue(price)
    }

    fun setRepeat(repeat: Boolean) {
        this.repeat = repeat
    }

    fun setType(type: PriceAlert.Type) {
        mutablePriceAlertTypeFlow.value = type
    }

    private companion object {

        const val NOTE_SYMBOLS_LIMIT = 256
    }
}
