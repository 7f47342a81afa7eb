/*
 * Adapts the RxJava-based AccountRepository to the AccountDetailsRepository contract, forwarding
 * every argument unchanged and keeping no state of its own. Single lookups and the leverage change
 * are awaited inside suspend functions. The two password-change calls are returned as Rx types for
 * the caller to subscribe to. Updates for one account number are exposed as a Flow of mapped
 * AccountModel values.
 */
package com.miralio.android.pa.di.feature.accounts.details.data

import com.miralio.account.details.domain.repositories.AccountDetailsRepository
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.ServerType
import account5.Verification
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

internal class AccountDetailsRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountDetailsRepository {

    override suspend fun getAccountDetails(
        accountModel: AccountModel
    ): AccountTypeDetails {
        // await suspends until the Single emits and rethrows its error in the calling coroutine.
        return accountRepository.getAccountTypeDetails(accountModel.slug).await()
    }

    /**
     * Nothing runs until the caller subscribes to the returned Single.
     */
    override fun requestPasswordChange(accountNumber: String, password: String): Single<Verification> =
        accountRepository.requestPasswordChange(accountNumber, password)

    override fun confirmPasswordChange(
        accountNumber: String,
        verificationUid: String,
        code: String
    ): Completable = accountRepository.confirmPasswordChange(accountNumber, verificationUid, code)

    override suspend fun isUnlimitedAvailable(serverType: ServerType): Boolean =
        accountRepository.isUnlimitedAvailable(serverType).await()

    override suspend fun setLeverage(accountNumber: String, leverage: Long) {
        // Suspends until the Completable finishes; a failure is thrown here and not returned.
        accountRepository.setLeverage(accountNumber, leverage).await()
    }

    override fun listenTo(
        accountModel: AccountModel
    ): Flow<AccountModel> {
        // The Flow is cold, so it subscribes to the Rx source only when collected. The !! throws
        // NullPointerException on a null item, which ends collection with that error.
        return accountRepository.getByNumber(accountModel.number)
            .asFlow()
            .map { DataMapper.map(it!!) }
    }
}
