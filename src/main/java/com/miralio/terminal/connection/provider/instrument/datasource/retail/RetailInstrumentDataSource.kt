/*
 * Feeds the shared retail base class from RetailInstrumentApi and scopes each request to the
 * injected account. Schedules, instruments and commissions are each fetched with a suspending API
 * call keyed on account.number, and commissions are also keyed on the symbol. getPreMarketSchedule
 * is handed to the base class.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.RetailInstrumentApi
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataCommissions
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataInstruments
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataSchedules
import javax.inject.Inject

internal class RetailInstrumentDataSource @Inject constructor(
    private val account: AccountModel,
    private val api: RetailInstrumentApi,
    private val getPreMarketSchedule: GetPreMarketSchedule
) : BaseRetailInstrumentDataSource(getPreMarketSchedule) {

    override suspend fun fetchSchedules(): DataSchedules {
        return api.getSchedules(account.number)
    }

    override suspend fun fetchInstruments(): DataInstruments {
        return api.getInstruments(account.number)
    }

    /**
     * For example, account "123" and symbol "EURUSD" request
     * v1/accounts/123/instruments/EURUSD/commissions.
     */
    override suspend fun fetchCommissions(symbol: String): DataCommissions {
        return api.getCommissions(account.number, symbol)
    }
}
