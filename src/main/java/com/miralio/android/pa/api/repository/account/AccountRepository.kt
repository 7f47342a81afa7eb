/*
 * Declares account operations as RxJava streams. Lists and lookups are Observables that may emit
 * again, one-shot results such as create or refresh are Singles, and edits that only report
 * success or failure are Completables. Calls on one account identify it by its number string, and
 * only refresh lets that number be null.
 */
package com.miralio.android.pa.api.repository.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.model.ServerType
import account5.Verification
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountRepository {
    fun allList(): Observable<List<Account>>
    fun list(): Observable<List<Account>>
    fun create(args: CreateAccountArgs): Single<Account>
    /**
     * Both lookups may yield null: this one emits once, while getByNumber, as an Observable, can
     * keep emitting.
     */
    fun getSingleByNumber(accountNumber: String): Single<Account?>
    fun getByNumber(accountNumber: String): Observable<Account?>
    fun restore(accountNumber: String): Completable
    fun refresh(accountNumber: String? = null): Single<Int>
    fun changeDemoAccountPassword(accountNumber: String, password: String): Completable
    fun setExecutionMode(
        accountNumber: String,
        executionMode: AccountExecutionMode
    ): Completable

    fun editAccountName(accountNumber: String, name: String): Completable
    fun requestPasswordChange(accountNumber: String, password: String): Single<Verification?>
    fun confirmPasswordChange(
        accountNumber: String,
        verificationUid: String,
        code: String
    ): Completable

    fun changeVisibility(accountNumber: String, isHidden: Boolean): Completable
    fun setLeverage(accountNumber: String, leverage: Long): Completable
    fun setCustomCymeNex(accountNumber: String, value: Long): Completable
    /**
     * Since agentId has a default but comes before isReal, a caller that skips it must pass isReal
     * by name.
     */
    fun getAccountTypesDetails(
        agentId: String? = null,
        isReal: Boolean
    ): Single<List<AccountTypeDetails>>

    fun getAccountTypeDetails(slug: String): Single<AccountTypeDetails>
    fun isUnlimitedAvailable(serverType: ServerType): Single<Boolean>
}
