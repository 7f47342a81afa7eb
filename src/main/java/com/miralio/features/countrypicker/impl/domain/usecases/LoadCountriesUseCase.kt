/*
 * Turns a stream of search queries into a stream of matching country lists. The country list is
 * fetched once per invocation and trimmed of Japan depending on the attribution media source; each
 * query then filters that fixed list.
 */
package com.miralio.features.countrypicker.impl.domain.usecases

import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.repository.attribution.AttributionRepository
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LoadCountriesUseCase @Inject constructor(
    private val registrationManager: RegistrationManager,
    private val attributionRepository: AttributionRepository,
) {
    suspend operator fun invoke(
        queryFlow: Flow<String>
    ): Flow<List<Country>> {
        // Fetched before mapping, so later queries reuse this list instead of fetching again.
        val countries = excludeJapanCountries(registrationManager.getCountryList())
        return queryFlow.map { query ->
            filterCountriesByQuery(countries, query)
        }
    }

    fun filterCountriesByQuery(countries: List<Country>, query: String): List<Country> {
        // Case-insensitive substring match on name or code; an empty query keeps every country.
        return countries.filter { it.name.contains(query, true) || it.code.contains(query, true) }
    }

    // Japan is kept only when the media source is "aff"
    fun excludeJapanCountries(countries: List<Country>): List<Country> {
        return if (attributionRepository.mediaSource == "aff") {
            countries
        } else {
            // Lowercasing matches both "JP" and "jp".
            countries.filter { it.code.lowercase() != "jp" }
        }
    }
}
