/*
 * Backs the price alert list: it loads instruments and collects the repository's alert flow,
 * turning each pending alert into a PriceAlertModel whose quote and points streams share one
 * online quote feed. Stream subscriptions are registered with the base view model under per-alert
 * and per-symbol keys. Removals detach the alert keys before deleting in a coroutine.
 */
package com.miralio.features.pricealert.impl.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.repository.analytics.PriceAlertsRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.mvvm.SingleLiveEvent
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.features.pricealert.impl.analytics.DeletedAllAlertEvent
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.jakewharton.rx.replayingShare

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class PriceAlertListViewModel @Inject constructor(
    private val origin: Origin,
    private val repository: PriceAlertsRepository,
    private val instrumentProvider: InstrumentProvider,
    private val quotesProvider: QuotesProvider,
    private val appAnalytics: AppAnalytics
) : BaseViewModel() {

    /**
     * Used for delete calls: the failure is logged and posted to minorError as a one-shot event,
     * leaving the view status untouched.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error(exception)
            minorError.postValue(exception)
        }
    }

    /**
     * Used for loading: a failure replaces the whole screen status with ViewStatus.Error.
     */
    private val majorExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error(exception)
            status.postValue(ViewStatus.Error(exception))
        }
    }

    val alertsData = MutableLiveData<List<PriceAlertModel>>()

    val minorError = SingleLiveEvent<Throwable>()

    val instrumentData = MutableLiveData<List<Instrument>>()

    init {
        loadData()
    }

    /**
     * Keys the subscription by alert id, so remove and clearAll can detach it with the matching
     * key through detachFromLifecycle.
     */
    private fun Disposable.attachToLifecycle(alert: PriceAlert) {
        attachToLifecycle(this@attachToLifecycle, "alert${alert.id}")
    }

    /**
     * Returns null when the instrument provider yields no instrument, and loadAlerts then drops
     * the alert via mapNotNull; blockingGet blocks the calling thread until the lookup finishes.
     */
    internal fun createItem(alert: PriceAlert): PriceAlertModel? {
        val instrument = instrumentProvider.getInstrument(alert.instrument).blockingGet() ?: return null

        // replayingShare lets points and quote share one upstream quote subscription and replays
        // the latest quote to a later subscriber.
        val observable = quotesProvider.online(instrument.symbol).replayingShare()

        val points = observable
            .map { quote -> getPoints(alert, quote, instrument) }
            .applySchedulers()
            .doOnSubscribe { d: Disposable -> d.attachToLifecycle(alert) }
        val quote: Observable<Quote> = observable
            .applySchedulers()
            .doOnSubscribe { d: Disposable -> attachToLifecycle(d, "quote_${instrument.symbol}") }

        return PriceAlertModel(alert, instrument, points, quote)
    }

    private fun detachFromLifecycle(alert: PriceAlert) {
        detachFromLifecycle("alert${alert.id}")
    }

    /**
     * Gives the distance from the current price to the alert price in pips, positive when the
     * alert price is above it; e.g. alert 1.1050, bid 1.1000 and pip size 0.0001 give about 50.0.
     */
    private fun getPoints(alert: PriceAlert, quote: Quote, instrument: Instrument): Double {
        val (pivot, currentPrice) = when (alert.type) {
            PriceAlert.Type.Bid -> alert.price to quote.bid
            PriceAlert.Type.Ask -> alert.price to quote.ask
        }

        return (pivot - currentPrice) / instrument.pipSize
    }

    private fun loadAlerts() {
        viewModelScope.launch(majorExceptionHandler) {
            repository.refresh()
            status.value = ViewStatus.Loading
            repository.list().collect { list ->
                status.value = ViewStatus.Idle()
                // Executed alerts are hidden, and each new emission from the repository rebuilds
                // the whole list sorted by symbol.
                alertsData.value = list.filterNot { it.executed }
                    .mapNotNull { createItem(it) }
                    .sortedBy { it.instrument.symbol }
            }
        }
    }

    /**
     * On failure, onErrorReturnItem sits after doOnSuccess, so the error is swallowed and
     * instrumentData keeps its previous value.
     */
    private fun loadInstruments() {
        instrumentProvider.getInstruments()
            .doOnSuccess { instrumentData.postValue(it) }
            .onErrorReturnItem(emptyList())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Runs the per-symbol clear once for each distinct symbol in the current list, and does
     * nothing while no list has loaded.
     */
    fun clearAll() {
        alertsData.value?.map { it.instrument.symbol }?.distinct()?.forEach { clearAll(it) }
    }

    fun loadData() {
        loadInstruments()
        loadAlerts()
    }

    fun remove(alert: PriceAlertModel) {
        detachFromLifecycle(alert.alert)
        viewModelScope.launch(exceptionHandler) {
            repository.remove(alert.alert.id)
        }
    }

    /**
     * Subscriptions are detached before the repository call, so the rows stop updating whatever
     * removeAll does. The analytics event is sent only after removeAll returns without throwing.
     */
    fun clearAll(symbol: String) {
        alertsData.value?.let { alerts ->
            alerts.filter { it.instrument.symbol == symbol }.forEach { detachFromLifecycle(it.alert) }
            viewModelScope.launch(exceptionHandler) {
                repository.removeAll(symbol)
                appAnalytics.sendEvent(DeletedAllAlertEvent(symbol, origin))
            }
        }
    }
}
