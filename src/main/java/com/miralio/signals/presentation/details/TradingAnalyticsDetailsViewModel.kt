/*
 * Loads one trading analytics entry by id as soon as the view model is created, then publishes it
 * through `data` and reports progress through the inherited `status`. `refresh` runs in
 * viewModelScope. It fetches the details, looks up the instrument by the entry's symbol and asks
 * for a quote only when an instrument was found. It stores the instrument in the shared instrument
 * context, then sets Idle before posting the combined model. A failed instrument or quote lookup
 * falls back to null, while a failed repository call becomes a fullscreen error. `share` returns
 * null until data has been posted.
 */
package com.miralio.signals.presentation.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.instrument.context.InstrumentContext
import trading.analytics.TradingAnalyticsModel
import com.miralio.signals.presentation.cases.SignalsCases
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingleOrNull
import javax.inject.Inject

internal class TradingAnalyticsDetailsViewModel @Inject constructor(
    private val id: Int,
    private val instrumentContext: InstrumentContext,
    private val instrumentProvider: InstrumentProvider,
    private val repository: TradingAnalyticsRepository,
    private val quotesProvider: QuotesProvider,
    private val signalsCases: SignalsCases,
) : BaseViewModel() {

    val data = MutableLiveData<TradingAnalyticsModel>()

    init {
        refresh()
    }

    private suspend fun getInstrument(symbol: String): Instrument? {
        // onErrorComplete turns a lookup error into an empty result, so awaitSingleOrNull returns
        // null instead of throwing into refresh.
        return instrumentProvider.getInstrument(symbol).onErrorComplete().awaitSingleOrNull()
    }

    private suspend fun getQuote(instrument: Instrument): Quote? {
        return try {
            quotesProvider.online(instrument.symbol).awaitFirstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            try {
                status.value = ViewStatus.Loading
                val analytics = repository.details(id)
                val instrument = getInstrument(analytics.instrument)
                // The quote is fetched only when an instrument exists, since it needs the
                // instrument's symbol.
                val quote = instrument?.let { getQuote(it) }
                instrumentContext.setValue(instrument)
                status.value = ViewStatus.Idle()
                data.value = TradingAnalyticsModel(analytics, instrument, quote)
            } catch (e: Exception) {
                logger.error(e)
                // The retry action calls refresh again, which restarts the whole load from
                // Loading.
                status.value = ViewStatus.Error(e, ErrorShowType.FULLSCREEN) { refresh() }
            }
        }
    }

    suspend fun share(): String? {
        val value = data.value ?: return null
        return signalsCases.share(value.analytics, value.instrument, value.quote)
    }
}
