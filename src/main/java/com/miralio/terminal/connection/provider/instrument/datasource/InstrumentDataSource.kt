/*
 * Declares what a source of instruments must serve: lookups by symbol and a full list as Rx
 * streams, cache clearing, and a listener for load progress.
 */
package com.miralio.terminal.connection.provider.instrument.datasource

import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Abstraction layer for Instrument providers
 */
interface InstrumentDataSource {

  fun getInstrument(symbol: String): Maybe<Instrument>

  fun getInstruments(): Single<List<Instrument>>

  fun getCommissions(symbol: String): Maybe<List<Commission>>

  fun getSchedules(symbol: String): Maybe<Schedules>

  fun clearCache()

  fun setInstrumentsLoadListener(listener: InstrumentLoadListener)

  /**
   * Callbacks that report a load request, its success, or its failure along with the cause.
   */
  interface InstrumentLoadListener {

    fun onSuccess()

    fun onRequest()

    fun onFailed(throwable: Throwable)
  }
}
