/*
 * Looks up the split-enabled setting for a profile's country, falling back to a wildcard entry.
 */
package features.countries

import app.database.adapters.CountrySplitEnabledEntity
import account5.Profile

internal data class CountriesSplitEnabledImpl(
    val value: List<CountrySplitEnabledEntity>,
) {

    fun findCountryByCode(profile: Profile): CountrySplitEnabledEntity? {
        // An exact, case-sensitive country match wins first, then any entry coded ALL in any case,
        // otherwise null; with entries ALL and DE, a DE profile gets DE.
        return value.firstOrNull { it.countryCode == profile.country }
            ?: value.firstOrNull { it.countryCode.equals("ALL", ignoreCase = true) }
    }
}
