/*
 * Serves instrument, schedule and commission lookups for a retail source, leaving the raw fetches
 * to three abstract suspend methods that subclasses supply. Instruments and schedules are fetched
 * together, merged per symbol, and held in one cached Single that every instrument and schedule
 * query reads until clearCache() runs. Commissions are cached separately per symbol, and
 * clearCache() leaves them in place. A registered load listener hears of the start, success and
 * failure of each instrument load.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail

import com.miralio.core.utils.cacheSuccess
import com.miralio.core.utils.rx.RxSingleCache
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.InstrumentWithSchedules
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource
import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule
import com.miralio.terminal.connection.provider.instrument.datasource.retail.datamapper.DataMapper
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataCommissions
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataInstruments
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataSchedules
import com.miralio.terminal.connection.utils.clearIndex
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.ConcurrentHashMap

internal abstract class BaseRetailInstrumentDataSource(
    private val getPreMarketSchedule: GetPreMarketSchedule,
) : InstrumentDataSource {

    /**
     * Read at each callback rather than captured, so a listener set mid-load still receives that
     * load's success or failure.
     */
    private var listener: InstrumentDataSource.InstrumentLoadListener? = null
    private val scheduler: Scheduler = Schedulers.io()

    // Instruments keyed by symbol, loaded once and reused until clearCache()
    private val instrumentsCache = RxSingleCache<Map<String, InstrumentWithSchedules>> {
        // onRequest fires inside the coroutine, so only when the Single is actually subscribed;
        // after mapping, associateBy keeps the last instrument when two share a symbol.
        rxSingle {
            listener?.onRequest()
            loadInstrumentsWithSchedules()
        }
            .doOnSuccess { listener?.onSuccess() }
            .doOnError { listener?.onFailed(it) }
            .map { it.associateBy { item -> item.instrument.symbol } }
            .subscribeOn(scheduler)
    }

    private val commissionsCache = ConcurrentHashMap<String, Single<List<Commission>>>()

    override fun clearCache() {
        instrumentsCache.clear()
    }

    override fun getCommissions(symbol: String): Maybe<List<Commission>> {
        return commissionsCache
            .getOrPut(symbol) {
                rxSingle { fetchCommissions(symbol) }
                    .map { data -> DataMapper.map(data) }
                    .cacheSuccess()
            }
            .toMaybe()
    }

    override fun getInstrument(symbol: String): Maybe<Instrument> {
        return getInstrumentsSingle()
            .flatMapMaybe { Maybe.fromCallable { it[symbol]?.instrument } }
    }

    override fun getInstruments(): Single<List<Instrument>> {
        // Only supported instruments are listed here, while getInstrument and getSchedules still
        // return unsupported ones by symbol.
        return getInstrumentsSingle()
            .map { data ->
                data.values
                    .filter { it.instrument.isSupported }
                    .map { it.instrument }
            }
    }

    override fun getSchedules(symbol: String): Maybe<Schedules> {
        return getInstrumentsSingle()
            .flatMapMaybe { Maybe.fromCallable { it[symbol]?.schedules } }
    }

    private fun getInstrumentsSingle(): Single<Map<String, InstrumentWithSchedules>> {
        return instrumentsCache.value
    }

    override fun setInstrumentsLoadListener(listener: InstrumentDataSource.InstrumentLoadListener) {
        this.listener = listener
    }

    private suspend fun CoroutineScope.loadInstrumentsWithSchedules(): List<InstrumentWithSchedules> {
        // The instruments fetch runs concurrently with the schedules fetch below; if
        // fetchSchedules throws, the scope cancels this child.
        val instruments = async { fetchInstruments().instruments.map { DataMapper.map(it) } }
        val schedules = fetchSchedules()
            .schedules
            .associate { schedule ->
                schedule.instrument to DataMapper.map(schedule.instrumentSchedules).copy(
                    preMarketSchedule = getPreMarketSchedule(schedule.instrument.clearIndex())
                )
            }

        return instruments
            .await()
            .map { InstrumentWithSchedules(it, schedules[it.symbol] ?: Schedules.createEmpty()) }
    }

    protected abstract suspend fun fetchInstruments(): DataInstruments

    protected abstract suspend fun fetchSchedules(): DataSchedules

    protected abstract suspend fun fetchCommissions(symbol: String): DataCommissions
}
