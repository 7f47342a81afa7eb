/*
 * Declares the account-level operations for the details feature: loading type details, checking
 * unlimited availability, changing leverage, a two-step password change, and observing an account.
 * It mixes suspend functions, RxJava Single/Completable and a Flow, so callers must use the
 * matching style for each member.
 */
package com.miralio.account.details.domain.repositories

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.ServerType
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface AccountDetailsRepository {
    suspend fun getAccountDetails(accountModel: AccountModel): AccountTypeDetails

    suspend fun isUnlimitedAvailable(serverType: ServerType): Boolean

    suspend fun setLeverage(accountNumber: String, leverage: Long)

    /**
     * First step of a password change; the returned Verification goes with the confirm call below.
     */
    fun requestPasswordChange(accountNumber: String, password: String): Single<Verification>

    /**
     * Second step; it takes a verification uid and a code and completes without a value.
     */
    fun confirmPasswordChange(accountNumber: String, verificationUid: String, code: String): Completable

    fun listenTo(accountModel: AccountModel): Flow<AccountModel>
}
