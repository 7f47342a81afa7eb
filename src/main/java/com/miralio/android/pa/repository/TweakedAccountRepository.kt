/*
 * Decorates an AccountRepository by delegating every call to it, except the two
 * account-type-details lookups. Those map each result through applyWelcomeMinDeposit, which
 * rewrites minDepositUSD using the server type, the account type, the configured welcome minimum
 * and whether the profile already has a deposit.
 */
package com.miralio.android.pa.repository

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import io.reactivex.Single

class TweakedAccountRepository(
    val repository: AccountRepository,
    val appConfig: AppConfig,
    val profileManager: ProfileManager
) : AccountRepository by repository {
    // Real Standard accounts use a fixed minimum deposit; the welcome minimum applies until the first deposit
    private fun AccountTypeDetails.applyWelcomeMinDeposit(): AccountTypeDetails {
        val minDeposit = run {
            val minDepositUSD = minDepositUSD
            // Any other server or account type keeps the value that came from the repository.
            if (serverType == ServerType.REAL && accountType in listOf(
                    AccountType.Standard,
                    AccountType.StandardPlus
                )) 10.0 else minDepositUSD
        }.let {
            val welcomeMinDeposit = appConfig.welcomeMinDeposit
            // The profile is read each time details are mapped, so a deposit made later takes
            // effect on the next fetch. For example, a Real Standard account gets 10.0, and with a
            // welcome minimum of 50 and no deposit the result is max(10.0, 50.0) = 50.0.
            if (welcomeMinDeposit != null && !profileManager.getProfile().hasDeposit) {
                maxOf(it, welcomeMinDeposit.toDouble())
            } else {
                it
            }
        }
        // When nothing changed, the original instance is returned instead of a copy.
        return if (minDeposit == minDepositUSD) this else copy(minDepositUSD = minDeposit)
    }

    override fun getAccountTypeDetails(slug: String): Single<AccountTypeDetails> {
        return repository.getAccountTypeDetails(slug).map { it.applyWelcomeMinDeposit() }
    }

    override fun getAccountTypesDetails(
        agentId: String?,
        isReal: Boolean,
    ): Single<List<AccountTypeDetails>> {
        return repository.getAccountTypesDetails(agentId, isReal)
            .map { list -> list.map { it.applyWelcomeMinDeposit() } }
    }
}
