/*
 * Builds the instrument spec screen's state as LiveData. Each instrument from the context starts a
 * fetch of its schedule and its first online quote. These are combined with market state,
 * commission and account currency into a DataModel. switchMapMaybe abandons the pending fetch when
 * a newer instrument arrives.
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.viewmodels

import androidx.lifecycle.LiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot
import io.reactivex.Maybe
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

internal class InstrumentSpecViewModel @Inject constructor(
    account: AccountModel,
    instrumentContext: InstrumentContext,
    instrumentProvider: InstrumentProvider,
    private val quotesProvider: QuotesProvider,
    private val getCommissionPerLot: GetCommissionPerLot,
    private val marketStateProvider: MarketStateProvider
) : BaseViewModel() {

    /**
     * zip emits only if both sources yield a value. The commission comes from blocking on the
     * suspend call inside the zip function, and a null result counts as 0.0.
     */
    val data: LiveData<DataModel> = instrumentContext.listener().filterOptional()
        .switchMapMaybe { instrument ->
            Maybe.zip(
                instrumentProvider.getSchedules(instrument.symbol),
                quotesProvider.online(instrument.symbol).firstOrError().toMaybe()
            ) { schedule, quote ->
                DataModel(
                    instrument,
                    marketStateProvider.currentMarketState(instrument.symbol, schedule),
                    (runBlocking { getCommissionPerLot(instrument.symbol) } ?: 0.0) * COMMISSION_FACTOR,
                    quote,
                    account.currency
                )
            }.onErrorComplete { error ->
                logger.error(error)
                // Logging each error and completing instead keeps the outer stream alive for later
                // instruments.
                true
            }
        }.applySchedulers().toLiveData()

    private companion object {
        // Multiplies the per-lot commission, so 1.5 becomes 3.0.
        const val COMMISSION_FACTOR = 2
    }
}
