/*
 * Supplies trading instruments loaded once per provider through a BaseProvider request named
 * "GetInstruments" and decoded by Gson as a list. Both lookups start from that same instruments
 * value: getInstrument searches the full list, while getInstruments keeps only the entries that
 * pass availableFilter.
 */
package com.miralio.android.pa.terminal.data.instrument

import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.utils.DataConstants
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.FormatRepository
import io.reactivex.Maybe
import unnamed.l95
import io.reactivex.Single

internal class WSInstrumentProvider @Inject constructor(
    config: AppConfig,
    baseProvider: BaseProvider,
    formatRepository: FormatRepository) : InstrumentProvider {

    /**
     * The fetched list is also passed to formatRepository.update inside a launched coroutine, so
     * the list can reach callers without waiting for that update.
     */
    private val instruments: Single<List<Instrument>> = baseProvider.execute<List<Instrument>>(request = BaseProvider.WSRequest("GetInstruments"), type = object : TypeToken<List<Instrument>>() {}.type, holder = null)
        .l { data -> l95.d.launch { formatRepository.update(data) } }
        .h()

    // Keeps instruments whose calculation mode and trade mode are supported
    private val availableFilter: (Instrument) -> Boolean = { i ->
        i.calcMode in listOf(
            DataConstants.CALCULATION_MODE_FOREX,
            DataConstants.CALCULATION_MODE_CFD,
            DataConstants.CALCULATION_MODE_CFD_LEVERAGE,
            DataConstants.CALCULATION_MODE_FOREX_NO_LEVERAGE
        ) && i.tradeMode == TradeMode.Regular.id
    }

    /**
     * The search is by exact symbol over the unfiltered list, so an instrument that getInstruments
     * drops can still be found here.
     */
    override fun getInstrument(symbol: String): Maybe<Instrument> {
        return instruments
            .r { i -> Maybe.o { i.firstOrNull { it.symbol == symbol } } }
    }

    /**
     * An instrument is kept only if its calcMode is one of the four listed modes and its tradeMode
     * equals TradeMode.Regular.id.
     */
    override fun getInstruments(): Single<List<Instrument>> {
        return instruments
            .w { it.filter(availableFilter) }
    }
}
