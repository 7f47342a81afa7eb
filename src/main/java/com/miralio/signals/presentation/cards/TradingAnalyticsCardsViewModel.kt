/*
 * Builds a live list of trading analytics cards for the current instrument filter, ignoring mock
 * accounts. The connection stream and the filter stream are combined, so a change in either runs
 * the lookup again. Each run resolves instrument names, fetches analytics, attaches each item's
 * instrument from the connection and drops excluded categories. A failure is logged and emits
 * nothing, so observers keep the previous list.
 */
package com.miralio.signals.presentation.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.miralio.android.pa.domain.interactor.analytics.GetAnalyticsItems
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.signals.api.InstrumentFilter
import com.miralio.features.signals.api.ListAnalyticsContext
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import trading.analytics.TradingAnalyticsModel
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlin.coroutines.CoroutineContext

class TradingAnalyticsCardsViewModel @Inject constructor(
	private val terminalConnection: TerminalConnection,
	private val analyticsContext: ListAnalyticsContext,
	private val analyticsItems: GetAnalyticsItems,
	private val symbolRepository: SymbolRepository,
	private val categoryFilter: CategoryFilter,
) : BaseViewModel() {

	/**
	 * Exceptions that escape the inner try, such as errors from the streams themselves, go to the
	 * logger's handler.
	 */
	private val context: CoroutineContext = Dispatchers.IO + logger.createExceptionHandler()

	val data: LiveData<List<TradingAnalyticsModel>> = liveData(context) {
		terminalConnection.listenConnection()
			.filter { it.account().isMock().not() }
			.combine(analyticsContext.instrumentFilter) { provider, filter ->
				try {
					val instruments = when (filter) {
						is InstrumentFilter.Group -> symbolRepository.getSymbols(filter.group)
						is InstrumentFilter.Symbols -> filter.items
						// With no filter the name list is empty, which getParams sends as null
						// rather than as an empty list.
						null -> emptyList()
					}
					val analytic = analyticsItems.get(getParams(instruments))
					val results = mutableListOf<TradingAnalyticsModel?>()
					for (item in analytic.orEmpty()) {
						val instrument = getInstrument(provider, item.instrument)
						// An unknown symbol gives a null category, so that item is dropped only if
						// the excluded set contains null.
						results += if (instrument?.category in categoryFilter.excluded) {
							null
						} else {
							TradingAnalyticsModel(
								analytics = item,
								instrument = instrument,
							)
						}
					}
					// The nulls are removed only here, so the result keeps the analytics order.
					emit(results.filterNotNull())
				} catch (error: Exception) {
					logger.error(error)
				}
			}.collect()
	}

	private suspend fun getInstrument(provider: ConnectionProvider, symbol: String): Instrument? {
		// Yields null when the Rx source completes without a value.
		return provider.instrumentProvider().getInstrument(symbol).awaitSingleOrNull()
	}

	private fun getParams(instruments: List<String>): GetAnalyticsItems.Params {
		return GetAnalyticsItems.Params(
			instruments = instruments.takeIf { it.isNotEmpty() },
			onlyLast = analyticsContext.onlyLast,
			limit = analyticsContext.itemsOnPage,
		)
	}

}
