/*
 * Supplies instrument data to the shared retail base class from MissInstrumentApi, using requests
 * that carry no account number. Schedules and instruments come straight from the API, and
 * commissions are never requested. getPreMarketSchedule is only passed on to the base class.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail

import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.MissInstrumentApi
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataCommissions
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataInstruments
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataSchedules
import javax.inject.Inject

internal class MissInstrumentDataSource @Inject constructor(
    private val api: MissInstrumentApi,
    getPreMarketSchedule: GetPreMarketSchedule
) : BaseRetailInstrumentDataSource(getPreMarketSchedule) {

    override suspend fun fetchSchedules(): DataSchedules {
        return api.getSchedules()
    }

    override suspend fun fetchInstruments(): DataInstruments {
        return api.getInstruments()
    }

    /**
     * Returns an empty commission list for any symbol without a network call, so callers see no
     * commissions instead of an error.
     */
    override suspend fun fetchCommissions(symbol: String): DataCommissions {
        return DataCommissions(commissions = listOf())
    }
}
