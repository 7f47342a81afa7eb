/*
 * Implements AccountRepository by delegating each call to an AccountRepositoryImpl. Two methods,
 * getAccountBySlug and fetchAccountsByType, first wait on profileManager.currentProfileSingle()
 * before they delegate. Every other method forwards its arguments and returns the delegate's
 * result unchanged, so the delegate keeps its validation, server-then-DAO ordering and profile
 * lookups.
 */
package account.repository2

import args.CreateAccountArgs
import domain.AccountRepository
import profile.currentProfileSingle
import app.common.events.ProfileManager
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.ServerType

class ProfileAwareAccountRepository(
    repository: AccountRepositoryImpl,
    val profileManager: ProfileManager,
) : AccountRepository {
    /**
     * Stored under the interface type, so only AccountRepository members of the delegate can be
     * reached through it.
     */
    val repository: AccountRepository = repository

    override suspend fun fetchAccounts(profileId: String) =
        repository.fetchAccounts(profileId)


    override fun observeAccounts() =
        repository.observeAccounts()


    override fun loadAccounts(profileId: String) =
        repository.loadAccounts(profileId)


    override fun observeAccount(accountNumber: String) =
        repository.observeAccount(accountNumber)


    override fun getAccountBySlug(slug: String) =
        profileManager.currentProfileSingle()
            .flatMap {
                // The emitted profile is ignored and only gates the call: the delegate runs after
                // a current profile is available, and it is never called if currentProfileSingle()
                // fails.
                repository.getAccountBySlug(slug)
            }


    override fun fetchAccountsByType(profileId: String, isReal: Boolean) =
        profileManager.currentProfileSingle()
            .flatMap {
                // The profileId argument, not the id of the awaited profile, is what reaches the
                // delegate.
                repository.fetchAccountsByType(profileId, isReal)
            }


    override fun updateLeverage(accountNumber: String, leverage: Long) =
        repository.updateLeverage(accountNumber, leverage)


    override fun renameAccount(accountNumber: String, name: String) =
        repository.renameAccount(accountNumber, name)


    override fun loginAccount(accountNumber: String, password: String) =
        repository.loginAccount(accountNumber, password)


    override fun observeProfileFlow(keepChangeLogsInfo: Boolean) =
        repository.observeProfileFlow(keepChangeLogsInfo)


    override suspend fun getFilteredAccounts() =
        repository.getFilteredAccounts()


    override fun setAccountHidden(accountNumber: String, hidden: Boolean) =
        repository.setAccountHidden(accountNumber, hidden)


    override fun setExecutionMode(accountNumber: String, executionMode: AccountExecutionMode) =
        repository.setExecutionMode(accountNumber, executionMode)


    override suspend fun getAccounts() =
        repository.getAccounts()


    override fun createAccount(args: CreateAccountArgs) =
        repository.createAccount(args)


    override fun isServerAvailable(serverType: ServerType) =
        repository.isServerAvailable(serverType)


    override fun closeAccount(accountNumber: String, password: String) =
        repository.closeAccount(accountNumber, password)


    /**
     * The delegate removes the DAO row only after the server delete succeeds.
     */
    override fun deleteAccount(accountNumber: String) =
        repository.deleteAccount(accountNumber)


    override fun observeAccountFlow() =
        repository.observeAccountFlow()


    override fun observeAccountByNumber(accountNumber: String) =
        repository.observeAccountByNumber(accountNumber)
}
