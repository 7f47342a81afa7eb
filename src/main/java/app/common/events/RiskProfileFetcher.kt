/*
 * Loads the filter options for a key from FiltersApi and copies all seven lists into Filters.
 */
package app.common.events

import analytics2.Filters
import api.FiltersApi
import riskprofile.ProfileSource

class RiskProfileFetcher(
    val api: FiltersApi
) : ProfileSource {

    override suspend fun fetchProfile(param: String): Filters {
        // There is no catch here, so errors from getFilters reach the caller.
        val entity = api.getFilters(param)
        return Filters(
            entity.instruments,
            entity.accountTypes,
            entity.platforms,
            entity.currencies,
            entity.statuses,
            entity.regions,
            entity.periods
        )
    }
}
