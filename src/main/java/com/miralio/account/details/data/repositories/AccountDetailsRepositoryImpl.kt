/*
 * Adapts the account repository's RxJava calls for the account details screen. listenTo turns the
 * account stream into a Flow of mapped models, and the password-change calls stay as Rx types. The
 * remaining calls suspend with await until their single result arrives.
 */
package com.miralio.account.details.data.repositories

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
    private val accountRepository: AccountRepository,
) : AccountDetailsRepository {

    override fun listenTo(accountModel: AccountModel): Flow<AccountModel> {
        return accountRepository
            .getByNumber(accountModel.number)
            .map { it!! }
            .asFlow()
            .map { DataMapper.map(it) }
    }

    override fun requestPasswordChange(accountNumber: String, password: String): Single<Verification> {
        // A null verification from the repository is replaced by Verification.EMPTY, so
        // subscribers always receive a non-null value.
        return accountRepository.requestPasswordChange(accountNumber, password).map { it ?: Verification.EMPTY }
    }

    override fun confirmPasswordChange(
        accountNumber: String,
        verificationUid: String,
        code: String
    ): Completable {
        return accountRepository.confirmPasswordChange(accountNumber, verificationUid, code)
    }

    override suspend fun getAccountDetails(accountModel: AccountModel): AccountTypeDetails {
        // Looked up by the model's slug rather than its number. await rethrows any Rx error as an
        // exception in the caller.
        return accountRepository.getAccountTypeDetails(accountModel.slug).await()
    }

    override suspend fun isUnlimitedAvailable(serverType: ServerType): Boolean {
        return accountRepository.isUnlimitedAvailable(serverType).await()
    }

    override suspend fun setLeverage(accountNumber: String, leverage: Long) {
        // Awaiting keeps the caller suspended until the repository call finishes, and any failure
        // is thrown to the caller.
        accountRepository.setLeverage(accountNumber, leverage).await()
    }
}
