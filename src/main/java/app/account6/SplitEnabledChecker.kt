/*
 * Decides whether the split applies to an account, either one passed in or one resolved from the
 * connection component, by comparing the account's creation time with its country's start date.
 * Unlike the date-based check, isEnabledFor always fetches the profile, the global flag and the
 * split config before combining them, so these calls run even when the flag is off.
 */
package app.account6

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import account5.Profile
import app.common.events.ProfileManager
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.di.DependencyProvider
import app.profile.collectGatewayValue
import com.miralio.features.platforms.split.impl.data.repositoeis.SplitPlatformRepository
import features.countries.CountriesSplitEnabledImpl

class SplitEnabledChecker(
    private val terminal: StateTag,
    private val enabledCountriesRepository: SplitPlatformRepository,
    private val profileManager: ProfileManager
) {
    suspend fun checkAccount(): Boolean {
        // The cast throws if the injected StateTag is not an AppConnectionManager.
        val component = (terminal as AppConnectionManager).awaitComponent()
        val account = DependencyProvider.getAccount(component.context)
        return isEnabledFor(account)
    }

    suspend fun isEnabledFor(account: AccountModel): Boolean {
        val profile = collectGatewayValue(profileManager)
        val isGlobalSplitEnabled = enabledCountriesRepository.isSplitEnabled()
        val splitConfig = enabledCountriesRepository.fetchAndCacheSplits() as CountriesSplitEnabledImpl
        val isEnabledForCountry = splitConfig.isEnabledForCountry(profile, account)
        return isGlobalSplitEnabled && isEnabledForCountry
    }

    private fun CountriesSplitEnabledImpl.isEnabledForCountry(
        profile: Profile,
        account: AccountModel
    ): Boolean {
        // Accounts on the EXOT platform are never enabled, whatever their country.
        if (account.platform == Platform.EXOT) return false
        val country = findCountryByCode(profile) ?: return false
        // A null creation date throws IllegalStateException with this message; a creation time
        // equal to the start time counts as after the start.
        val isTimeAfterSplitStart = checkNotNull(account.created) {
            "\n            Created field should not be null. \n            Check date parsing in com.miralio.pa.data.mapper.NetworkDataMapper.\n            Probably, unknown date format appears. \n            "
        }.time >= country.sinceDate.time
        return isTimeAfterSplitStart
    }
}
