package account.repository2

import api.AccountApi
import api.toDomain
import args.CreateAccountArgs
import app.analytics3.AccountDao
import app.analytics3.toAccountItem
import domain.AccountRepository
import app.core.util.o
import app.entity.AccountEntity
import app.error2.FieldError
import app.error2.ValidationException
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapper.toAccount
import model.Account
import profile.awaitCurrentProfile
import app.common.events.ProfileManager
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.ServerType
import validation.PasswordValidator

class AccountRepositoryImpl(
    val backendApi: AccountApi,
    val accountDao: AccountDao,
    val profileManager: ProfileManager,
    val accountSettingsStorage: LoginStateHolder,
    val accountPasswordValidator: PasswordValidator,
) : AccountRepository {
    /**
     * Passes null as the second argument to getAccounts, where fetchAccountsByType passes "real"
     * or "demo".
     */
    override suspend fun fetchAccounts(profileId: String) =
        backendApi.getAccounts(profileId, null)
            .map { accounts -> accounts.map { it.toDomain() } }
            .o()


    /**
     * The profile is resolved once through firstProfile, and the result then follows the DAO
     * observation for that profile's id; a later profile change does not switch the observation.
     */
    override fun observeAccounts() =
        firstProfile()
            .flatMapObservable { profile ->
                accountDao.observeByProfileId(profile.id)
            }.map { entities -> toAccountList(entities) }


    /**
     * The request uses the profileId argument, while each returned account becomes an entity
     * tagged with the first profile's id before it is mapped to an item; nothing is written to the
     * DAO here.
     */
    override fun loadAccounts(profileId: String) =
        firstProfile()
            .flatMap { profile ->
                backendApi.getAccounts(profileId, null)
                    .map { accounts ->
                        toAccountList(accounts.map { it.toEntity(profile.id) })
                    }
            }


    /**
     * first() throws on an empty list, so an account number with no stored entity ends the stream
     * with an error.
     */
    override fun observeAccount(accountNumber: String) =
        accountDao.observeByNumber(accountNumber)
            .map { entities -> toAccountList(entities) }
            .toObservable()
            .map { accounts -> accounts.first() }


    override fun getAccountBySlug(slug: String) =
        backendApi.getAccount(slug)
            .map { it.toDomain() }


    override fun fetchAccountsByType(profileId: String, isReal: Boolean) =
        backendApi.getAccounts(profileId, if (isReal) "real" else "demo")
            .map { accounts -> accounts.map { it.toDomain() } }


    /**
     * The DAO update is wrapped in fromAction and chained with andThen, so it runs only after the
     * server call finishes without error; a failed request leaves the local leverage unchanged.
     */
    override fun updateLeverage(accountNumber: String, leverage: Long): vx1.a_2 =
        backendApi.evriRix(accountNumber, AccountApi.LeverageRequest(leverage))
            .ignoreElement()
            .andThen(
                vx1.a_2.fromAction { accountDao.updateLeverage(accountNumber, leverage) }
            )


    /**
     * Same order as updateLeverage: the server rename comes first, and the local rename happens
     * only after it succeeds.
     */
    override fun renameAccount(accountNumber: String, name: String): vx1.a_2 =
        backendApi.renameAccount(accountNumber, AccountApi.RenameRequest(name))
            .ignoreElement()
            .andThen(
                vx1.a_2.fromAction { accountDao.rename(accountNumber, name) }
            )


    override fun loginAccount(accountNumber: String, password: String): vx1.n_2<Unit> {
        // A non-null message means the validator rejected the password.
        val error = accountPasswordValidator.validate(password).errorMessage
        if (error == null) {
            // Only a password with no error message reaches login, and the response value is
            // replaced with Unit.
            return backendApi.login(accountNumber, AccountApi.PasswordRequest(password))
                .map { Unit }
        }
        return vx1.n_2.error(
            ValidationException(3, null, null, listOf(FieldError("password", "password", error)))
        )
    }


    /**
     * The profile is looked up when the flow is collected. The upstream emits one profile, so
     * flatMapLatest subscribes to a single DAO flow. When keepChangeLogsInfo is false, entities
     * marked hidden are dropped before conversion.
     */
    override fun observeProfileFlow(
        keepChangeLogsInfo: Boolean,
    ) =
        flow {
            emit(profileManager.awaitCurrentProfile())
        }.flatMapLatest { profile ->
            accountDao.observeByProfileIdFlow(profile.id)
                .map { entities ->
                    if (keepChangeLogsInfo) entities else entities.filterNot { it.hidden }
                }
        }.map { entities -> toAccountList(entities) }

    /**
     * The backend result is chained with andThen without ignoreElement, and the local hidden flag
     * is written only after that call completes.
     */
    override fun setAccountHidden(accountNumber: String, hidden: Boolean): vx1.a_2 =
        backendApi.setHidden(accountNumber, AccountApi.VisibilityRequest(hidden))
            .andThen(
                vx1.a_2.fromAction { accountDao.setHidden(accountNumber, hidden) }
            )


    override fun setExecutionMode(
        accountNumber: String,
        executionMode: AccountExecutionMode,
    ): vx1.a_2 {
        // The same id is sent to the server and stored locally, so both copies hold the same
        // value.
        val mode = executionMode.id
        return backendApi.setExecutionMode(accountNumber, AccountApi.ExecutionModeRequest(mode))
            .ignoreElement()
            .andThen(
                vx1.a_2.fromAction { accountDao.setExecutionMode(accountNumber, mode) }
            )
    }


    /**
     * Keeps only visible accounts with a non-empty uuid. For example, entities [visible with uuid,
     * hidden, visible with null uuid] produce a single item.
     */
    override suspend fun getFilteredAccounts() =
        accountDao.getByProfileId(profileManager.awaitCurrentProfile().id)
            .asSequence()
            .map { it.toAccount() }
            .filter { !it.hidden }
            .filterNot { it.uuid.isNullOrEmpty() }
            .map { it.toAccountItem() }
            .toList()


    override suspend fun getAccounts() =
        toAccountList(accountDao.getByProfileId(profileManager.awaitCurrentProfile().id))


    override fun createAccount(args: CreateAccountArgs): vx1.n_2<Account> {
        val error = accountPasswordValidator.validate(args.password).errorMessage
        val response: vx1.n_2<AccountApi.AccountResponse> = if (error == null) {
            firstProfile()
                .flatMap { profile ->
                    backendApi.createAccount(profile.id, args)
                }
        } else {
            vx1.n_2.error(
                ValidationException(3, null, null, listOf(FieldError("password", "password", error)))
            )
        }
        return response.map { it.toDomain() }
    }

    /**
     * Unlike observeProfileFlow, this emits raw entities, with no hidden filtering and no
     * conversion.
     */
    override fun observeAccountFlow() =
        flow {
            emit(profileManager.awaitCurrentProfile())
        }.flatMapLatest { profile ->
            accountDao.observeByProfileIdFlow(profile.id)
        }

    override fun isServerAvailable(serverType: ServerType): vx1.n_2<Boolean> {
        // DEMO is reported as available without a request. For other types, any successful status
        // response maps to true and a failed request surfaces as an error, so false is never
        // emitted.
        if (serverType == ServerType.DEMO) {
            return vx1.n_2.just(true)
        }
        return backendApi.getServerStatus()
            .map { true }
    }

    override fun closeAccount(
        accountNumber: String,
        password: String,
    ): vx1.a_2 {
        val error = accountPasswordValidator.validate(password).errorMessage
        if (error == null) {
            // Unlike deleteAccount, a successful close makes no change in accountDao.
            return backendApi.closeAccount(accountNumber, AccountApi.PasswordRequest(password))
        }
        return vx1.a_2.error(
            ValidationException(3, null, null, listOf(FieldError("password", "password", error)))
        )
    }


    /**
     * The local row is deleted only after the server delete completes.
     */
    override fun deleteAccount(accountNumber: String): vx1.a_2 =
        backendApi.deleteAccount(accountNumber)
            .andThen(
                vx1.a_2.fromAction { accountDao.deleteByNumber(accountNumber) }
            )


    override fun observeAccountByNumber(accountNumber: String) =
        accountDao.getByNumber(accountNumber)
            .map { it.toAccount() }
            .map { it.toAccountItem() }

    /**
     * Skips empty values of profileSubject and emits only the first present profile; firstOrError
     * errors if the subject completes before any present value arrives.
     */
    fun firstProfile() =
        profileManager.profileSubject.hide()
            .filter { it.isPresent }
            .map { it.get() }
            .firstOrError()

    /**
     * Converts each entity to Account and then to an account item; the observe, load and
     * getAccounts paths above share this mapping.
     */
    fun toAccountList(list: List<AccountEntity>) =
        list.map { it.toAccount().toAccountItem() }

    fun toAccountListFromDb(list: List<Account>) =
        list.map { it.toAccountItem() }
}
