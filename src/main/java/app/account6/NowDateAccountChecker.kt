/*
 * Decides whether the split applies to the current profile today; the global flag is checked
 * first, so the profile and split config are fetched only when it is on.
 */
package app.account6

import app.collect.currentDate
import app.common.events.ProfileManager
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.features.platforms.split.impl.data.repositoeis.SplitPlatformRepository
import features.countries.CountriesSplitEnabledImpl

class NowDateAccountChecker(
    private val profileManager: ProfileManager,
    private val nowDateFactory: NowDateFactory,
    private val enabledCountriesRepository: SplitPlatformRepository
) {
    suspend fun isEnabledForToday(): Boolean {
        if (!enabledCountriesRepository.isSplitEnabled()) return false
        val profile = profileManager.requireProfile()
        val currentDate = nowDateFactory.currentDate()

        // The cast throws ClassCastException if the repository returns another config type.
        val splitConfig = enabledCountriesRepository.fetchAndCacheSplits() as CountriesSplitEnabledImpl

        val country = splitConfig.findCountryByCode(profile)

        // With no matching country the result is false; a current time equal to the start time
        // counts as enabled.
        return country != null && currentDate.time >= country.sinceDate.time
    }
}
