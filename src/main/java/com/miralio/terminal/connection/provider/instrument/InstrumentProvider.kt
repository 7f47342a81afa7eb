/*
 * Contract for reading instrument data: whole lists come as a Single, and per-symbol lookups come
 * as a Maybe that may complete empty.
 */
package com.miralio.terminal.connection.provider.instrument

import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import io.reactivex.Maybe
import io.reactivex.Single

interface InstrumentProvider {

    val instruments: Single<List<Instrument>>

    val categories: Single<List<Category>>

    /**
     * An empty completion means no instrument is available for the symbol, and callers must handle
     * that case.
     */
    fun getInstrument(symbol: String): Maybe<Instrument>

    fun getCommissions(symbol: String): Maybe<List<Commission>>

    fun getSchedules(symbol: String): Maybe<Schedules>
}
