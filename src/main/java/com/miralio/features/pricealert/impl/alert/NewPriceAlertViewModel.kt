/*
 * Builds and saves a new price alert for one symbol from live quotes and the loaded instrument.
 * Init starts the quote stream and the instrument load. Mediator live data derive the current
 * price from the quote and chosen type, and the points distance from the entered price, current
 * price and pip size. save() reads these values on the IO dispatcher, writes through the
 * repository, sends analytics and reports status through progress.
 */
package com.miralio.features.pricealert.impl.alert

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.repository.analytics.PriceAlertsRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.features.pricealert.impl.analytics.SetPriceAlertEvent
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.utils.clearIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import javax.inject.Inject
import javax.inject.Named

class NewPriceAlertViewModel @Inject constructor(
    @Named("symbol") val symbol: String,
    private val origin: Origin,
    private val instrumentProvider: InstrumentProvider,
    private val quotesProvider: QuotesProvider,
    private val repository: PriceAlertsRepository,
    private val appAnalytics: AppAnalytics
) : BaseViewModel() {

    /**
     * Passed unchanged to both the repository and the analytics event on save.
     */
    var repeat: Boolean = false

    val quote = MutableLiveData<Quote>()
    val instrument = MutableLiveData<Instrument>()
    val currentPrice = MediatorLiveData<Double>() // Bid or Ask, depending on type
    val points = MediatorLiveData<Double>()

    val type = MutableLiveData<PriceAlert.Type>(PriceAlert.Type.Bid)
    val price = MutableLiveData<Double>()

    val progress = MutableLiveData<ViewStatus>()
    /**
     * Sent to the repository as the day argument; starts at 7.
     */
    var validPeriod: Int = 7

    init {
        listenQuotes()
        loadInstrument()
        listenPoints()
    }

    private fun listenPoints() {
        // Runs whenever price, instrument or current price changes, and only once all three are
        // set. Example: price 1.1050, current 1.1000, pipSize 0.0001 gives 50 points; a price
        // below current gives a negative value.
        val calcPts = Observer<Any> {
            val p = price.value ?: return@Observer
            val cp = currentPrice.value ?: return@Observer
            val i = instrument.value ?: return@Observer
            points.postValue((p - cp) / i.pipSize)
        }
        points.addSource(price, calcPts)
        points.addSource(instrument, calcPts)
        points.addSource(currentPrice, calcPts)
    }

    private fun listenQuotes() {
        // Reruns when instrument, quote or type changes. The instrument is a source only so the
        // prefill below can run once it arrives. Example: type Ask with bid 1.1000 and ask 1.1002
        // sets the current price to 1.1002.
        val calcCurrentPrice = Observer<Any> {
            val q = quote.value ?: return@Observer
            val t = type.value ?: return@Observer
            currentPrice.value = when (t) {
                PriceAlert.Type.Bid -> q.bid
                PriceAlert.Type.Ask -> q.ask
            }

            // Prefill the alert price with the current price once the instrument is known
            if (instrument.value != null && (price.value == null || price.value == 0.0)) {
                price.postValue(currentPrice.value)
            }
        }
        currentPrice.addSource(instrument, calcCurrentPrice)
        currentPrice.addSource(quote, calcCurrentPrice)
        currentPrice.addSource(type, calcCurrentPrice)
        quotesProvider
            .online(symbol)
            .applySchedulers()
            .subscribe({ quote.postValue(it) }, { progress.postValue(ViewStatus.Error(it)) })
            .attachToLifecycle(this)
    }

    private fun loadInstrument() {
        viewModelScope.launch {
            // awaitSingleOrNull can give null, and posting null leaves the points observer and
            // save returning early on the instrument check.
            val instrument = instrumentProvider.getInstrument(symbol).awaitSingleOrNull()
            this@NewPriceAlertViewModel.instrument.postValue(instrument)
        }
    }

    fun save() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Returns without posting any status if any of the four values is missing, so
                // progress keeps its last state.
                val type = type.value ?: return@launch
                val price = price.value ?: return@launch
                val currentPrice = currentPrice.value ?: return@launch
                val instrument = instrument.value ?: return@launch
                // Loading is posted only after all inputs are present.
                progress.postValue(ViewStatus.Loading)
                // The stored symbol goes through clearIndex, while international falls back to the
                // raw instrument symbol when null.
                repository.add(
                    symbol = instrument.symbol.clearIndex(),
                    international = instrument.international ?: instrument.symbol,
                    type = type,
                    price = price,
                    day = validPeriod,
                    repeat = repeat
                )
                appAnalytics.sendEvent(
                    SetPriceAlertEvent(
                        instrument = symbol,
                        type = type,
                        price = price,
                        currentPrice = currentPrice,
                        repeat = repeat,
                        alertCount = repository.list(symbol).first().size,
                        origin = origin
                    )
                )
                progress.postValue(ViewStatus.Idle())
            } catch (e: Exception) {
                progress.postValue(ViewStatus.Error(e))
            }
        }
    }
}
