/*
 * Adapts an instrument data source to the InstrumentProvider contract. Most calls pass straight
 * through, but lookup failures become empty results and categories are derived from the instrument
 * list.
 */
package com.miralio.terminal.connection.provider.instrument

import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

@TerminalScope
internal class BaseInstrumentProvider @Inject constructor(
    private val dataSource: InstrumentDataSource
) : InstrumentProvider {

    /**
     * Any lookup error becomes an empty completion, so callers cannot tell a failure from an
     * unknown symbol; getSchedules follows the same rule.
     */
    override fun getInstrument(symbol: String): Maybe<Instrument> {
        return dataSource.getInstrument(symbol).onErrorComplete()
    }

    /**
     * Unlike the other per-symbol lookups, commission errors reach the caller unchanged.
     */
    override fun getCommissions(symbol: String): Maybe<List<Commission>> {
        return dataSource.getCommissions(symbol)
    }

    /**
     * Each read of this property asks the data source again, and nothing is cached here.
     */
    override val instruments: Single<List<Instrument>>
        get() = dataSource.getInstruments()

    override fun getSchedules(symbol: String): Maybe<Schedules> {
        return dataSource.getSchedules(symbol).onErrorComplete()
    }

    /**
     * Null categories are skipped and repeats removed in first-seen order; for example, categories
     * A, null, A, B give [A, B].
     */
    override val categories: Single<List<Category>>
        get() = dataSource.getInstruments().map { instruments -> instruments.mapNotNull { it.category }.distinct() }
}
