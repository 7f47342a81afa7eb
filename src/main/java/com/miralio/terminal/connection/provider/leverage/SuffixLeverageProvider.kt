/*
 * Wraps another LeverageProvider and appends the suffix from suffixProvider to symbols before
 * delegating high margin ranges, the high margin check and leverage lookups. Base leverage and
 * account leverage changes are forwarded to the wrapped provider unchanged.
 */
package com.miralio.terminal.connection.provider.leverage

import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import kotlinx.coroutines.flow.Flow

@TerminalScope
class SuffixLeverageProvider(
	val provider: LeverageProvider,
	val suffixProvider: SuffixProvider
) : LeverageProvider {

	override fun getHighMarginRequirementsRanges(symbol: String): List<HmrRange> {
		return provider.getHighMarginRequirementsRanges(symbol.withSuffix())
	}

	/**
	 * copy swaps only the symbol and keeps every other field, so the caller's instrument object is
	 * not altered.
	 */
	override fun getLeverage(instrument: Instrument, type: Order.Type): Int =
		provider.getLeverage(instrument.copy(symbol = instrument.symbol.withSuffix()), type)

	override fun hasHighMarginRequirements(symbol: String): Boolean =
		provider.hasHighMarginRequirements(symbol.withSuffix())

	override fun getBaseLeverage(instrument: Instrument, type: Order.Type): Int =
		provider.getBaseLeverage(instrument, type)

	override fun listenAccountLeverageChanges(): Flow<Long> =
		provider.listenAccountLeverageChanges()

	/**
	 * Reads the suffix again on every call and blocks the calling thread until it arrives; for
	 * example, "EURUSD" with suffix ".m" becomes "EURUSD.m".
	 */
	private fun String.withSuffix(): String = this.plus(suffixProvider.suffix.blockingGet())

}
