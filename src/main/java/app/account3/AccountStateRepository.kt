/*
 * Supplies account-scoped data to the shared instrument cache. Commissions always come from the
 * account instruments API. Instruments and schedules come either from TradeRepository's cached
 * load or from per-account API calls, and the consolidated-call check picks the source each time.
 */
package app.account3

import account4.AccountModel
import app.connection.wiring.ConsolidatedCallChecker
import app.database.AppServices
import app.flow13.CoroutineDispatchers
import app.flow2.TradeRepository
import app.instrument.InstrumentPreMarket
import app.instrument.InstrumentState
import app.instruments.AccountInstrumentsApi
import app.premarket.PreMarketScheduleRepository

class AccountStateRepository(
    private val account: AccountModel,
    private val api: AccountInstrumentsApi,
    private val accountStateDataSource: TradeRepository,
    private val commonStateEnabled: ConsolidatedCallChecker,
    createRequestId: AppServices,
    getPreMarketSchedule: PreMarketScheduleRepository,
    dispatchers: CoroutineDispatchers
) : BaseStateRepository(getPreMarketSchedule, createRequestId, dispatchers) {

    override suspend fun readLocalState(param: String): Map<String, CommissionBreakdown> {
        // The base getLocalState memoizes this per param, so the API is asked once for each
        // distinct param.
        return api.getCommissions(account.number, param).commissions
    }

    override suspend fun fetchRemoteState(param: String): List<InstrumentState> {
        // In the consolidated branch param is not used, so the cached load answers every param the
        // same way.
        return if (commonStateEnabled.isConsolidatedCall()) {
            accountStateDataSource.loadCached().instruments
        } else {
            api.getInstruments(param, account.number).instruments
        }
    }

    override suspend fun fetchStateList(): List<InstrumentPreMarket> {
        // This check runs again here, separately from fetchRemoteState, so each list follows
        // whatever the checker reports at its own call.
        return if (commonStateEnabled.isConsolidatedCall()) {
            accountStateDataSource.loadCached().schedules
        } else {
            api.getSchedules(account.number).schedules
        }
    }
}
