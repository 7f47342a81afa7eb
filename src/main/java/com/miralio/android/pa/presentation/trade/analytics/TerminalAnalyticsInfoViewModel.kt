/*
 * Combines the selected analytics item, the current instrument, a live quote for that instrument
 * and an enabled flag into one model for the screen. Instrument changes drive the quote lookup,
 * and the result reaches observers as LiveData that holds null whenever a piece is missing or the
 * flag is false.
 */
package com.miralio.android.pa.presentation.trade.analytics

import androidx.lifecycle.map
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.terminal.context.AnalyticsInfoContext
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class TerminalAnalyticsInfoViewModel @Inject constructor(
    analyticsContext: AnalyticsContext,
    instrumentContext: InstrumentContext,
    analyticsInfoContext: AnalyticsInfoContext,
    quotesProvider: QuotesProvider,
) : BaseViewModel() {

    /**
     * Each instrument emission fetches only the first online quote for its symbol, not a
     * continuing feed. Any error replaces the rest of the stream with one empty value, so later
     * instrument changes no longer refresh the quote.
     */
    private val quote: Observable<Optional<Quote>> =
        instrumentContext.listener()
            .flatMapSingle { instrumentOptional ->
                if (instrumentOptional.isPresent) {
                    quotesProvider.online(
                        instrumentOptional.get().symbol,
                    ).firstOrError()
                        .map { Optional.of(it) }
                } else {
                    Single.just(Optional.empty())
                }
            }
            .onErrorResumeNext(Observable.just(Optional.empty()))

    /**
     * combineLatest emits nothing until every source has emitted once, then recombines on each
     * change from any source.
     */
    val data = Observable.combineLatest(
        analyticsContext.listener(),
        instrumentContext.listener(),
        quote,
        analyticsInfoContext.listener().filterOptional(),
    ) { analytics, instrument, quote, enabled ->
        if (analytics.isPresent && instrument.isPresent && quote.isPresent && enabled) {
            Optional.of(
                DataModel(
                    analytics = analytics.get(),
                    instrument = instrument.get(),
                    quote = quote.get(),
                )
            )
        } else {
            // After toLiveData, getOrNull turns this empty value into null for observers.
            Optional.empty<DataModel>()
        }
    }
        .applySchedulers()
        .toLiveData()
        .map { it.getOrNull() }
}
