/*
 * Wraps another AccountRepository and passes every call through, changing only the minimum deposit
 * reported in account type details. Both detail lookups map each result through adjustMinDeposit.
 * It first replaces the server-supplied minimum with 10.0 for real Standard and Standard Plus
 * accounts. It then raises the value to the configured welcome minimum when the profile has no
 * deposit. When a welcome minimum is configured, adjustMinDeposit reads the profile from
 * ProfileManager, so a profile must be loaded before those results arrive or getProfile throws.
 */
package com.miralio.pa.data.repository.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.model.ServerType
import account5.Verification
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.config.app.api.AppConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class TweakedAccountRepository(
    val repository: AccountRepository,
    val appConfig: AppConfig,
    val profileManager: ProfileManager
) : AccountRepository {

    // Standard accounts on real servers get a fixed minimum deposit; the welcome minimum
    // applies while the profile has no deposit yet.
    private fun adjustMinDeposit(details: AccountTypeDetails): AccountTypeDetails {
        val welcomeMinDeposit = appConfig.welcomeMinDeposit
        // Only the REAL server type combined with one of the two listed account types gets the
        // fixed value. Demo servers and other account types keep minDepositUSD as received.
        val minDeposit = when {
            details.serverType == ServerType.REAL && details.accountType in listOf(
                AccountType.Standard,
                AccountType.StandardPlus
            ) -> 10.0
            else -> details.minDepositUSD
        }
        // Example: a real Standard account with minDepositUSD 50 becomes 10.0. With
        // welcomeMinDeposit 100 and hasDeposit false, it becomes 100.0. A welcome minimum of 5
        // leaves 10.0, because coerceAtLeast only raises. The profile is read only when a welcome
        // minimum exists, because && stops at the null check.
        val adjustedMinDeposit = if (welcomeMinDeposit != null && !profileManager.getProfile().hasDeposit) {
            minDeposit.coerceAtLeast(welcomeMinDeposit.toDouble())
        } else {
            minDeposit
        }
        // Returns the same instance when the value is unchanged; otherwise it returns a copy,
        // leaving the received object as it was.
        return if (adjustedMinDeposit != details.minDepositUSD) {
            details.copy(minDepositUSD = adjustedMinDeposit)
        } else {
            details
        }
    }

    override fun getAccountTypeDetails(slug: String): Single<AccountTypeDetails> {
        // The adjustment runs inside map, so it reads appConfig and the profile at emission time.
        // An exception from getProfile there ends the Single with an error.
        return repository.getAccountTypeDetails(slug).map { adjustMinDeposit(it) }
    }

    override fun getAccountTypesDetails(
        agentId: String?,
        isReal: Boolean
    ): Single<List<AccountTypeDetails>> {
        // Applies the same adjustment to each element, keeping the list's order and size.
        return repository.getAccountTypesDetails(agentId, isReal)
            .map { it.map(::adjustMinDeposit) }
    }

    /**
     * This override and every one after it return the wrapped repository's result unchanged.
     */
    override fun allList(): Observable<List<Account>> {
        return repository.allList()
    }

    override fun changeDemoAccountPassword(accountNumber: String, password: String): Completable {
        return repository.changeDemoAccountPassword(accountNumber, password)
    }

    override fun changeVisibility(accountNumber: String, isHidden: Boolean): Completable {
        return repository.changeVisibility(accountNumber, isHidden)
    }

    override fun confirmPasswordChange(
        accountNumber: String,
        verificationUid: String,
        code: String
    ): Completable {
        return repository.confirmPasswordChange(accountNumber, verificationUid, code)
    }

    override fun create(args: CreateAccountArgs): Single<Account> {
        return repository.create(args)
    }

    override fun editAccountName(accountNumber: String, name: String): Completable {
        return repository.editAccountName(accountNumber, name)
    }

    override fun getByNumber(accountNumber: String): Observable<Account?> {
        return repository.getByNumber(accountNumber)
    }

    override fun getSingleByNumber(accountNumber: String): Single<Account?> {
        return repository.getSingleByNumber(accountNumber)
    }

    override fun isUnlimitedAvailable(serverType: ServerType): Single<Boolean> {
        return repository.isUnlimitedAvailable(serverType)
    }

    override fun list(): Observable<List<Account>> {
        return repository.list()
    }

    override fun refresh(accountNumber: String?): Single<Int> {
        return repository.refresh(accountNumber)
    }

    override fun requestPasswordChange(accountNumber: String, password: String): Single<Verification?> {
        return repository.requestPasswordChange(accountNumber, password)
    }

    override fun restore(accountNumber: String): Completable {
        return repository.restore(accountNumber)
    }

    override fun setCustomCymeNex(accountNumber: String, value: Long): Completable {
        return repository.setCustomCymeNex(accountNumber, value)
    }

    override fun setExecutionMode(accountNumber: String, executionMode: AccountExecutionMode): Completable {
        return repository.setExecutionMode(accountNumber, executionMode)
    }

    override fun setLeverage(accountNumber: String, leverage: Long): Completable {
        return repository.setLeverage(accountNumber, leverage)
    }
}
