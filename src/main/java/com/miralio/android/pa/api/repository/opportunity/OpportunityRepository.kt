/*
 * Declares a suspending query taking Params, a Serializable set whose period defaults to
 * Period.DAY and limit to 5, so only the group is required.
 */
package com.miralio.android.pa.api.repository.opportunity

import com.miralio.android.pa.api.model.InstrumentGroup
import account5.Period
import java.io.Serializable

interface OpportunityRepository {

    suspend fun getAll(params: Params): List<String>

    data class Params(
        val group: InstrumentGroup,
        val period: Period = Period.DAY,
        val limit: Int = 5
    ) : Serializable

}
