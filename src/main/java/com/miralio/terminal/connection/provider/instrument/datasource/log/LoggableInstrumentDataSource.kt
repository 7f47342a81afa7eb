/*
 * Wraps another InstrumentDataSource and logs instrument loading as trading events tagged with the
 * account number. At construction it registers a load listener on the wrapped source, which turns
 * the request, success and failure callbacks into the matching events. Every other call is
 * forwarded unchanged, so the results and caching are those of the wrapped source.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.log

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.instrument.GetInstrumentsFailed
import com.miralio.terminal.connection.events.instrument.GetInstrumentsRequested
import com.miralio.terminal.connection.events.instrument.GetInstrumentsSucceed
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource
import com.miralio.jalnetra.core.api.logTradingEvent
import io.reactivex.Maybe
import io.reactivex.Single

class LoggableInstrumentDataSource(
    private val account: AccountModel,
    private val dataSource: InstrumentDataSource
) : InstrumentDataSource {
    /**
     * The listener goes through this class's own override, which hands it to the wrapped source.
     */
    init {
        setInstrumentsLoadListener(object : InstrumentDataSource.InstrumentLoadListener {
            override fun onRequest() {
                logTradingEvent(GetInstrumentsRequested(account.number))
            }

            override fun onSuccess() {
                logTradingEvent(GetInstrumentsSucceed(account.number))
            }

            override fun onFailed(throwable: Throwable) {
                // When the throwable has no message, an empty string is logged instead of null.
                val errorMessage = throwable.message.orEmpty()
                logTradingEvent(GetInstrumentsFailed(account.number, errorMessage))
            }

        })
    }

    override fun getInstruments(): Single<List<Instrument>> {
        return dataSource.getInstruments()
    }

    /**
     * Passes the listener straight to the wrapped source, the same route the logging listener
     * takes in init.
     */
    override fun setInstrumentsLoadListener(listener: InstrumentDataSource.InstrumentLoadListener) {
        dataSource.setInstrumentsLoadListener(listener)
    }

    override fun getSchedules(symbol: String): Maybe<Schedules> {
        return dataSource.getSchedules(symbol)
    }

    override fun getCommissions(symbol: String): Maybe<List<Commission>> {
        return dataSource.getCommissions(symbol)
    }

    override fun getInstrument(symbol: String): Maybe<Instrument> {
        return dataSource.getInstrument(symbol)
    }

    /**
     * Only delegates the clearing, because this wrapper holds no cache of its own.
     */
    override fun clearCache() {
        dataSource.clearCache()
    }
}
