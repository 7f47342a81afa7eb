/*
 * Loads the instrument for one symbol, then concurrently streams its live quotes and its price
 * alerts into LiveData for the screen. Each alert model carries an Observable that converts every
 * quote pushed into a shared BehaviorSubject into the alert's distance in pips. Those
 * subscriptions are registered under "alert<id>" keys so that removal can detach them. Load
 * failures set the screen status to Error, while failures in remove or clear-all only raise a
 * one-shot minor error event.
 */
package com.miralio.features.pricealert.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.repository.analytics.PriceAlertsRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.mvvm.SingleLiveEvent
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.pricealert.impl.analytics.DeletedAllAlertEvent
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.utils.clearIndex
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlin.coroutines.CoroutineContext

internal class PriceAlertsViewModel @Inject constructor(
    @Named("symbol")
    private val symbol: String,
    private val origin: Origin,
    private val instrumentProvider: InstrumentProvider,
    private val quotesProvider: QuotesProvider,
    private val repository: PriceAlertsRepository,
    private val appAnalytics: AppAnalytics
) : BaseViewModel() {

    /**
     * Replays the latest quote, so an alert observable subscribed after quotes have started gets a
     * value at once.
     */
    private val quoteSubject = BehaviorSubject.create<Quote>()

    val instrumentData = MutableLiveData<Instrument>()
    val quoteData = MutableLiveData<Quote>()
    val alertsData = MutableLiveData<List<PriceAlertModel>>()
    val minorErrorData = SingleLiveEvent<Throwable>()

    /**
     * Used by user actions, so a failure is reported without replacing the screen's content with
     * an error state.
     */
    private val minorExceptionHandler = object : CoroutineExceptionHandler {
        // The key must be CoroutineExceptionHandler so the coroutine machinery finds this object
        // in the context.
        override val key = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error(exception)
            minorErrorData.value = exception
        }
    }
    /**
     * Used by loading; any failure here, including from the child coroutines started in loadData,
     * turns the whole view into an error state.
     */
    private val majorExceptionHandler = object : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error(exception)
            status.value = ViewStatus.Error(exception)
        }
    }

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        loadData()
    }

    /**
     * Subscription is attached to the lifecycle under "alert<id>", the key that remove() detaches.
     */
    private fun getPoints(alert: PriceAlert, instrument: Instrument): Observable<Double> {
        return quoteSubject
            .hide()
            .map {
                val price = alert.price
                // E.g. an Ask alert at 1.1050 with ask 1.1000 and pipSize 0.0001 gives (1.1050 −
                // 1.1000) / 0.0001 = 50; the value is negative when the alert price is below the
                // quote.
                val base = when (alert.type) {
                    PriceAlert.Type.Bid -> it.bid
                    PriceAlert.Type.Ask -> it.ask
                }
                (price - base) / instrument.pipSize
            }
            .doOnSubscribe { attachToLifecycle(it, "alert${alert.id}") }
    }

    private suspend fun listenQuotes() {
        // Collects until the stream ends or the scope is cancelled, feeding both the UI and every
        // alert's points stream.
        quotesProvider.online(symbol).asFlow().collect {
            quoteData.postValue(it)
            quoteSubject.onNext(it)
        }
    }

    private suspend fun loadAlerts(instrument: Instrument) {
        repository.list(symbol.clearIndex())
            .map {
                it.map { alert ->
                    PriceAlertModel(alert, instrument, getPoints(alert, instrument))
                }
            }
            .collect {
                // Each emission replaces the whole list, rebuilding every model and its points
                // observable.
                alertsData.value = it
            }
    }

    fun clearAll() {
        viewModelScope.launch(minorExceptionHandler) {
            alertsData.value?.forEach {
                detachFromLifecycle("alert$it")
            }
            repository.removeAll(symbol.clearIndex())
            appAnalytics.sendEvent(DeletedAllAlertEvent(symbol, origin))
        }
    }

    fun loadData() {
        viewModelScope.launch(majorExceptionHandler) {
            // Runs before the Loading status is set, so a refresh failure goes straight to Error.
            repository.refresh()
            status.value = ViewStatus.Loading
            // If no instrument is emitted, the coroutine ends here and the status stays Loading.
            val instrument = instrumentProvider
                .getInstrument(symbol)
                .awaitSingleOrNull()
                ?: return@launch

            instrumentData.value = instrument
            status.value = ViewStatus.Idle()

            // Alerts and quotes run as sibling coroutines; a failure in either cancels the other
            // and reaches majorExceptionHandler.
            launch { loadAlerts(instrument) }
            launch { listenQuotes() }
        }
    }

    fun remove(id: String) {
        viewModelScope.launch(minorExceptionHandler) {
            detachFromLifecycle("alert$id")
            repository.remove(id)
        }
    }
}
