/*
 * Wraps another InstrumentProvider so that each symbol-keyed lookup first takes the suffix from
 * SuffixProvider, then queries the delegate with clearIndex applied to the symbol and the suffix
 * appended. Symbols on returned instruments go through clearIndex again, so callers see them
 * without the suffix handling.
 */
package com.miralio.terminal.connection.provider.instrument

import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import com.miralio.terminal.connection.utils.clearIndex
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Clears the index of a symbol and appends the suffix from [SuffixProvider] before
 * delegating to [provider]; returned instruments get their symbol index cleared
 */
@TerminalScope
internal class SuffixInstrumentProvider(
  val provider: InstrumentProvider,
  val suffixProvider: SuffixProvider
) : InstrumentProvider {

  /**
   * The suffix is read on every subscription, so a changed suffix affects the next lookup. If the
   * delegate completes empty, map is skipped and the result stays empty.
   */
  override fun getInstrument(symbol: String): Maybe<Instrument> =
    suffixProvider.suffix.flatMapMaybe { provider.getInstrument(symbol.clearIndex() + it) }
      .map { it.copy(symbol = it.symbol.clearIndex()) }

  override val instruments: Single<List<Instrument>>
    get() = provider.instruments.map { instruments ->
      instruments.map { it.copy(symbol = it.symbol.clearIndex()) }
    }

  /**
   * Commissions are forwarded as the delegate returns them; only the query symbol is rewritten.
   */
  override fun getCommissions(symbol: String): Maybe<List<Commission>> =
    suffixProvider.suffix.flatMapMaybe {
      provider.getCommissions(symbol.clearIndex() + it)
    }

  override fun getSchedules(symbol: String): Maybe<Schedules> =
    suffixProvider.suffix.flatMapMaybe {
      provider.getSchedules(symbol.clearIndex() + it)
    }

  /**
   * Categories are keyed by no symbol, so no suffix is applied.
   */
  override val categories: Single<List<Category>>
    get() = provider.categories
}
