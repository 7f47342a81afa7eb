/*
 * Fills the base repository from the plain InstrumentsApi with no account number. Commissions are
 * always empty.
 */
package app.account3

import app.database.AppServices
import app.flow13.CoroutineDispatchers
import app.instrument.InstrumentPreMarket
import app.instrument.InstrumentState
import app.instruments.InstrumentsApi
import app.premarket.PreMarketScheduleRepository

class ApiStateRepository(
    private val api: InstrumentsApi,
    createRequestId: AppServices,
    getPreMarketSchedule: PreMarketScheduleRepository,
    dispatchers: CoroutineDispatchers
) : BaseStateRepository(getPreMarketSchedule, createRequestId, dispatchers) {

    override suspend fun readLocalState(param: String): Map<String, CommissionBreakdown> {
        // The base class still stores this empty map per param, so later requests for that param
        // make no call.
        return emptyMap()
    }

    override suspend fun fetchRemoteState(param: String): List<InstrumentState> {
        // param is ignored; the base always passes "0" when it builds its cache.
        return api.getInstruments().instruments
    }

    override suspend fun fetchStateList(): List<InstrumentPreMarket> {
        return api.getSchedules().schedules
    }
}
