/*
 * Keeps the signed-in profile's accounts in step between the backend and a local account store.
 * Reads come from AccountDao and are mapped to domain Account objects, so callers see the stored
 * copy rather than a live network result. Most mutations call BackendApi first and write the
 * matching change to the store only after the backend completes, so a failed request leaves the
 * stored row untouched. Operations that take a password check it locally and fail the stream with
 * a ValidationException before any request is sent. refresh rebuilds the store from backend
 * responses and drops stored rows the backend no longer returns.
 */
package com.miralio.pa.data.repository.account

import com.miralio.android.pa.api.exception.FieldDetails
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.ServerType
import account5.Verification
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import com.miralio.pa.data.validator.AccountPasswordValidator
import com.miralio.storage.dao.AccountDao
import com.miralio.storage.mapper.PersistentDataMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The injected profile's id scopes both reads through getByProfileId and the rows created by
 * create and refresh.
 */
class DataAccountRepository @Inject constructor(
    private val profile: Profile,
    private val backendApi: BackendApi,
    private val accountDao: AccountDao,
    private val accountPasswordValidator: AccountPasswordValidator
) : AccountRepository {
    /**
     * Includes hidden and non-Active accounts, unlike list, which filters both out.
     */
    override fun allList(): Observable<List<Account>> =
        accountDao
            .getByProfileId(profile.id)
            .map { accounts -> accounts.map { PersistentDataMapper.map(it) } }
            .toObservable()

    /**
     * Only validates and calls the backend; no stored field is changed when the call succeeds.
     */
    override fun changeDemoAccountPassword(accountNumber: String, password: String): Completable {
        val status = accountPasswordValidator.check(password)
        return if (status.isValid) {
            backendApi.changeDemoAccountPassword(
                accountNumber,
                BackendApi.ChangePasswordRequest(password)
            )
        } else {
            // The validation failure is returned as an error stream rather than thrown, so callers
            // receive it in onError like a network failure.
            Completable.error(
                ValidationException(
                    details = listOf(FieldDetails(
                        "password",
                        "password",
                        status.error
                    ))
                )
            )
        }
    }

    /**
     * andThen subscribes the local write only after the backend Completable finishes, so a backend
     * error skips setVisibility.
     */
    override fun changeVisibility(accountNumber: String, isHidden: Boolean): Completable =
        backendApi
            .changeVisibility(
                accountNumber,
                BackendApi.Visibility(isHidden)
            )
            .andThen(Completable.fromAction { accountDao.setVisibility(accountNumber, isHidden) })

    /**
     * ignoreElement discards the backend's response body, so the caller learns only success or
     * failure, and nothing is stored.
     */
    override fun confirmPasswordChange(accountNumber: String, verificationUid: String, code: String): Completable =
        backendApi
            .confirmPasswordChange(
                accountNumber,
                verificationUid,
                BackendApi.ConfirmCodeRequest(code)
            )
            .ignoreElement()

    /**
     * Validation runs when create is called, not on subscription, so an invalid password is caught
     * before a Single is built.
     */
    override fun create(args: CreateAccountArgs): Single<Account> {
        val status = accountPasswordValidator.check(args.password)
        return if (status.isValid) {
            backendApi
                .createAccount(
                    BackendApi.CreateAccountRequest(
                        args.name,
                        args.slug,
                        args.password,
                        args.invPassword,
                        args.deposit,
                        args.leverage,
                        args.currency,
                        args.agentId,
                        args.executionMode?.id
                    )
                )
                .map { NetworkDataMapper.map(it, profile.id) }
                .map { account ->
                    accountDao.insert(account)
                    // The row just inserted is the one mapped back, so the returned Account
                    // matches what the store now holds.
                    PersistentDataMapper.map(account)
                }
        } else {
            Single.error(
                ValidationException(
                    details = listOf(FieldDetails(
                        "password",
                        "password",
                        status.error
                    ))
                )
            )
        }
    }

    override fun editAccountName(accountNumber: String, name: String): Completable =
        backendApi
            .changeAccountName(
                accountNumber,
                BackendApi.ChangeNameRequest(name)
            )
            .ignoreElement()
            .andThen(Completable.fromAction { accountDao.setName(accountNumber, name) })

    override fun getAccountTypeDetails(slug: String): Single<AccountTypeDetails> =
        backendApi
            .accountType(slug)
            .map { NetworkDataMapper.map(it) }

    /**
     * The boolean becomes the literal query value "real" or "demo".
     */
    override fun getAccountTypesDetails(agentId: String?, isReal: Boolean): Single<List<AccountTypeDetails>> =
        backendApi
            .accountTypes(
                agentId,
                if (isReal) "real" else "demo"
            )
            .map { types -> types.map { NetworkDataMapper.map(it) } }

    /**
     * Each emission from the DAO is mapped again, so subscribers see later store writes such as
     * setName or setLeverage.
     */
    override fun getByNumber(accountNumber: String): Observable<Account?> =
        accountDao
            .getByNumber(accountNumber)
            .map { PersistentDataMapper.map(it) }
            .toObservable()

    override fun getSingleByNumber(accountNumber: String): Single<Account?> =
        accountDao
            .getSingleByNumber(accountNumber)
            .map { PersistentDataMapper.map(it) }

    override fun isUnlimitedAvailable(serverType: ServerType): Single<Boolean> =
        if (serverType == ServerType.DEMO) {
            // Demo servers answer true without a network request.
            Single.just(true)
        } else {
            backendApi
                .isUnlimitedAvailable()
                .map { it.isAvailable }
        }

    /**
     * Hidden rows are dropped before mapping and status is checked after, against the mapped
     * domain value. For example, stored rows visible/Active, hidden/Active and visible/non-Active
     * yield a list of one.
     */
    override fun list(): Observable<List<Account>> =
        accountDao
            .getByProfileId(profile.id)
            .map { accounts ->
                accounts.asSequence()
                    .filterNot { it.isHidden }
                    .map { PersistentDataMapper.map(it) }
                    .filter { it.status == AccountStatus.Active }
                    .toList()
            }
            .toObservable()

    /**
     * For one account, the stored row supplies the group the backend call needs, so the account
     * must already be stored. firstOrError fails the Single if the DAO stream completes without
     * emitting. Success always yields 1.
     */
    override fun refresh(accountNumber: String?): Single<Int> = if (accountNumber != null) {
        accountDao
            .getByNumber(accountNumber)
            .firstOrError()
            .flatMap { account ->
                backendApi.account(
                    account.group,
                    accountNumber
                )
            }
            .map { NetworkDataMapper.map(it, profile.id) }
            .doOnSuccess { accountDao.insert(it) }
            .map { 1 }
    } else {
        // With no number, every account returned by the backend is mapped to the current profile
        // and stored, and the result is how many of them are not hidden.
        backendApi
            .accounts()
            .map { accounts -> accounts.map { NetworkDataMapper.map(it, profile.id) } }
            .doOnSuccess { accounts ->
                // Drop stored accounts that the backend no longer returns
                accountDao
                    .getAll()
                    .blockingFirst()
                    .forEach { persistedAccount ->
                        val persistedNumber = persistedAccount.number
                        // Stored rows come from getAll, not getByProfileId. For example, with A, B
                        // and C stored and the backend returning A, C and a hidden D, B is
                        // deleted, A, C and D are inserted, and the result is 2. blockingFirst
                        // waits on the thread that emitted the backend result.
                        if (accounts.none { it.number == persistedNumber }) {
                            accountDao.delete(persistedNumber)
                        }
                    }
            }
            .doOnSuccess { accounts -> accountDao.insertAll(accounts) }
            .map { accounts -> accounts.count { !it.isHidden } }
    }

    /**
     * Unlike changeDemoAccountPassword, this returns the backend's mapped Verification instead of
     * just completing. confirmPasswordChange separately takes a verificationUid and code.
     */
    override fun requestPasswordChange(accountNumber: String, password: String): Single<Verification?> {
        val status = accountPasswordValidator.check(password)
        return if (status.isValid) {
            backendApi
                .changePassword(
                    accountNumber,
                    BackendApi.ChangePasswordRequest(password)
                )
                .map { NetworkDataMapper.map(it) }
        } else {
            Single.error(
                ValidationException(
                    details = listOf(FieldDetails(
                        "password",
                        "password",
                        status.error
                    ))
                )
            )
        }
    }

    /**
     * Marking the row Active locally brings it back into list, unless it is hidden.
     */
    override fun restore(accountNumber: String): Completable =
        backendApi
            .restore(accountNumber)
            .andThen(Completable.fromAction { accountDao.setStatus(accountNumber, AccountStatus.Active) })

    /**
     * The value goes to the backend as a Long but is stored locally as a Double.
     */
    override fun setCustomCymeNex(accountNumber: String, value: Long): Completable =
        backendApi
            .setCustomCymeNex(
                accountNumber,
                BackendApi.SetCustomCymeNexRequest(value)
            )
            .ignoreElement()
            .andThen(Completable.fromAction { accountDao.setCustomCymeNex(accountNumber, value.toDouble()) })

    /**
     * The mode's id is read once, so the backend and the stored row receive the same value.
     */
    override fun setExecutionMode(accountNumber: String, executionMode: AccountExecutionMode): Completable {
        val id = executionMode.id
        return backendApi
            .changeExecutionMode(
                accountNumber,
                BackendApi.ChangeExecutionModePayload(id)
            )
            .ignoreElement()
            .andThen(Completable.fromAction { accountDao.setExecutionMode(accountNumber, id) })
    }

    /**
     * The leverage is sent through evriRix and stored locally only after that request completes.
     */
    override fun setLeverage(accountNumber: String, leverage: Long): Completable =
        backendApi
            .evriRix(
                accountNumber,
                BackendApi.EvriRixRequest(leverage)
            )
            .ignoreElement()
            .andThen(Completable.fromAction { accountDao.setLeverage(accountNumber, leverage) })
}
