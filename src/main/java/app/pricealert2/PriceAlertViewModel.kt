/*
 * Drives the price-alert creation screen for one symbol: it restores the alert side, expiry period
 * and repeat flag saved per symbol in preferences, then builds the initial screen state once the
 * terminal, instrument and first quote are available. Building the initial state writes the
 * instrument and the seeded price into flows that the combined state waits on, so the first
 * emission only follows that work. A shared price context carries the alert price and is reset
 * when the view model is cleared.
 */
package app.pricealert2

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.connection.StateTag
import app.flow13.CoroutineDispatchers
import com.miralio.terminal.connection.model.Instrument
import app.pricealert.dialog.PriceAlertAttrs
import app.pricealert.context.PriceAlertEditPriceContext
import app.pricealert.context.PriceAlertPriceContext
import app.pricealert.data.PriceAlertEventsHandler
import app.pricealert.model.AlertType
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import app.pricealert.model2.ExpirationPeriodModel
import app.pricealert.model2.InitPriceAlertState
import app.pricealert.model2.PriceAlertMessageReset
import app.pricealert.model2.TypeModel
import app.pricealert.notification.PriceAlertMessageFactory
import storage.StorageHolder
import app.symbol.SymbolContext
import app.symbols.findSymbol
import app.di8.TerminalComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import pricealert.domain.PriceAlertLabelMapper

internal class PriceAlertViewModel(
    private val attrs: PriceAlertAttrs,
    private val terminal: StateTag,
    private val provider: PriceAlertEventsHandler,
    private val textProvider: PriceAlertLabelMapper,
    private val messagesFactory: PriceAlertMessageFactory,
    private val storage: StorageHolder,
    private val priceAlertPriceContext: PriceAlertPriceContext,
    private val priceAlertEditPriceContext: PriceAlertEditPriceContext,
    symbolContextFlow: SymbolContext,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    /**
     * Runs initial-state building, label lookup and event loading on the computation dispatcher
     * instead of the collector's thread.
     */
    private val scope: CoroutineContext = exceptionHandler + dispatchers.computationDispatcher()

    private val status = MutableStateFlow<PriceAlertMessageReset>(PriceAlertMessageReset)
    /**
     * Stays null until createInitState stores the found instrument, which keeps stateFlow from
     * emitting earlier.
     */
    private val symbolInfo = MutableStateFlow<Instrument?>(null)

    // Saved type for this symbol, falling back to Bid when missing or unknown.
    private val alertType =
        MutableStateFlow(
            storage.preferences.getString("price_alert_type" + attrs.symbol, null)
                ?.let { value ->
                    AlertType.values().firstOrNull { it.value == value } ?: AlertType.Bid
                }
                ?: AlertType.Bid
        )

    // Saved period in days for this symbol, falling back to 7 days when unknown.
    private val expirationPeriod: MutableStateFlow<ExpirationPeriod> =
        MutableStateFlow(
            storage.preferences.getInt("price_alert_expiration_period" + attrs.symbol, 0)
                .let { value ->
                    ExpirationPeriod.entries.firstOrNull { it.days == value }
                        ?: ExpirationPeriod.Period7Days
                }
        )
    private val enabled = MutableStateFlow(false)
    private val submitting = MutableStateFlow(false)
    private val priceText = MutableStateFlow("")
    /**
     * Read once at construction, so a later change to the stored flag is not seen by this
     * instance.
     */
    private var repeat =
        storage.preferences.getBoolean("price_alert_repeat" + attrs.symbol, false)

    val emptyAction: () -> Unit = {}

    val booleanState: StateFlow<Boolean> = enabled.asStateFlow()
    val typeMapper = alertType.map { type ->
        textProvider.toTypeLabel(type)
    }
    val periodMapper = expirationPeriod.map { period ->
        textProvider.toPeriodLabel(period)
    }
    val combinedState = status.asStateFlow()
    /**
     * An empty or non-numeric entry such as "" or "1,5" gives null, while "12.5" gives 12.5.
     */
    val priceState = priceText.map { text ->
        text.toDoubleOrNull()
    }

    /**
     * Status starts at PriceAlertMessageReset and the text at "", so the first pair is
     * (PriceAlertMessageReset, null).
     */
    val stateCombiner = combine(
        combinedState,
        priceState,
    ) { factory, strategy ->
        factory to strategy
    }

    /**
     * mapLatest cancels a build still waiting on a quote when the terminal changes. A type change
     * re-emits the last built state without rebuilding it, so its price keeps the earlier side.
     */
    val stateFlow = combine(
        terminal.state.mapLatest { createInitState(it) },
        symbolInfo.filterNotNull(),
        priceAlertPriceContext.price.filterNotNull(),
        alertType,
    ) { state, _, _, _ ->
        state
    }.flowOn(scope)

    val submittingState = submitting.map { value ->
        !value
    }

    /**
     * Accounts without a label emit nothing rather than null.
     */
    val labelFlow = terminal.state.map {
        it.getAccountLabel()?.label
    }.filterNotNull().flowOn(scope)

    init {
        // Loading is launched so it does not block construction, and it stops when the view-model
        // scope is cancelled.
        viewModelScope.launch(scope) {
            provider.load(attrs.symbol)
        }
        symbolContextFlow.update(attrs.symbol)
    }

    // Loads the instrument and its quote, seeding the alert price from the selected side.
    private suspend fun createInitState(component: TerminalComponent): InitPriceAlertState {
        val instrument = component.symbols.findSymbol(attrs.symbol)
        // Suspends until the cache yields the first quote for the symbol.
        val pair = component.symbolCache[attrs.symbol, 200L].first()

        // With Ask and a quote of 1.10/1.12, the seed is 1.12.
        val price = when (alertType.value) {
            AlertType.Bid -> pair.bid
            AlertType.Ask -> pair.ask
        }

        symbolInfo.value = instrument
        // A price already held in the shared context wins over the quote; only an empty context,
        // as onCleared leaves it, is seeded.
        if (priceAlertPriceContext.price.value == null) {
            priceAlertPriceContext.setValueIfChanged(price)
        }

        return InitPriceAlertState(
            instrument = instrument,
            symbol = instrument.symbol,
            price = priceAlertPriceContext.price.value!!.toDouble(),
            editPrice = priceAlertEditPriceContext.price.filterNotNull(),
            type = { alertType.value = it },
            expirationPeriod = { expirationPeriod.value = it },
            types = AlertType.values().map {
                TypeModel(
                    label = textProvider.toTypeLabel(it),
                    value = it,
                )
            },
            periods = ExpirationPeriod.values().map {
                ExpirationPeriodModel(
                    label = textProvider.toPeriodLabel(it),
                    value = it,
                )
            },
            periodLabel = priceText.value,
            repeat = repeat,
            enabled = enabled.value,
        )
    }

    override fun onCleared() {
        // Clearing the shared price lets the next screen seed from a fresh quote.
        priceAlertPriceContext.setValueIfChanged(null)
        super.onCleared()
    }
}
