/*
 * Builds the reactive chain that loads accounts for a profile, or, as one step inside that chain,
 * fetches a single account from the backend. The constructor picks the branch. The (accountNumber,
 * repository) constructor sets kind 0, which expects a Profile and returns an operator chain. The
 * (repository, accountNumber) constructor sets kind 1, which expects an AccountEntity. Each step's
 * delegate is wrapped in a FragmentCallback whose kind must match the type that FragmentCallback
 * casts the delegate to.
 */
package account.repository2

import account5.Profile
import account.query.AccountLoader
import app.database.RoomQueries
import androidx.room.RoomSQLiteQuery
import app.entity.AccountEntity
import app.rx.flows.FirstItemOperator
import app.rx.operators.ActionOperator
import app.rx.operators.MappingOperator
import kotlin.jvm.functions.Function1

class AccountLookupFunction private constructor(
    val kind: Int,
    val accountNumber: String?,
    val repository: AccountRepository
) : Function1<Any?, Any?> {
    /**
     * Kind 0 takes a Profile; a null accountNumber loads the whole account list instead of one
     * account.
     */
    constructor(accountNumber: String?, repository: AccountRepository) : this(0, accountNumber, repository)

    /**
     * Kind 1 has the parameters in swapped order so the two overloads differ.
     */
    constructor(repository: AccountRepository, accountNumber: String?) : this(1, accountNumber, repository)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val profile = o as Profile
                if (accountNumber == null) {
                    // No account number: load all accounts from the backend.
                    val accountsResponse = repository.backendApi.fetchAccounts()
                    // Callback kind 14 sends apply to this MappingFunction, and kind 10 casts the
                    // result of converting the ApiResponse to a List.
                    val responseMapper = MappingFunction(10)
                    val responseCallback = FragmentCallback(14, responseMapper)
                    val accounts = MappingOperator(accountsResponse, responseCallback, 1)
                    // Callback kind 15 hands each item to AccountMapper with the profile captured
                    // here.
                    val accountMapper = AccountMapper(profile, 1)
                    val mapperCallback = FragmentCallback(15, accountMapper)
                    val mappedAccounts = MappingOperator(accounts, mapperCallback, 1)
                    // AccountDaoAction kinds 2 and 3 run in this order, each through accept,
                    // before the count is taken.
                    val firstAction = AccountDaoAction(repository, 2)
                    val firstCallback = FragmentCallback(16, firstAction)
                    val afterFirst = ActionOperator(mappedAccounts, firstCallback, 1)
                    val secondAction = AccountDaoAction(repository, 3)
                    val secondCallback = FragmentCallback(17, secondAction)
                    val afterSecond = ActionOperator(afterFirst, secondCallback, 1)
                    // MappingFunction kind 13 counts entities that are not hidden, and callback
                    // kind 18 returns that count unchanged.
                    val countFunction = MappingFunction(13)
                    val countCallback = FragmentCallback(18, countFunction)
                    val visibleCount = MappingOperator(afterSecond, countCallback, 1)
                    val finalAction = AccountDaoAction(repository, 0)
                    val finalCallback = FragmentCallback(8, finalAction)
                    ActionOperator(visibleCount, finalCallback, 1)
                } else {
                    // Account number given: read the stored account, then refresh it from the backend.
                    val accountDao = repository.accountDao
                    val roomStatement = RoomSQLiteQuery.queryPool
                    // The single placeholder is bound at index 1 because SQLite numbers its bind
                    // arguments from 1.
                    val statement = RoomQueries.acquire(1, "SELECT * FROM accounts WHERE number = ?")
                    statement.bind(1, accountNumber)
                    // The query names the table "accounts" and reads rows through AccountLoader
                    // with the bound statement.
                    val accountsQuery = RoomQueries.createQuery(accountDao.database, arrayOf("accounts"), AccountLoader(accountDao, statement, 1))
                    val storedAccount = FirstItemOperator(accountsQuery, 0)
                    // This kind 1 instance turns the stored AccountEntity into a findAccount call
                    // using the entity's group and this account number.
                    val lookupFunction = AccountLookupFunction(repository, accountNumber)
                    val lookupCallback = FragmentCallback(9, lookupFunction)
                    val remoteAccount = MappingOperator(storedAccount, lookupCallback, 0)
                    val accountMapper = AccountMapper(profile, 0)
                    val mapperCallback = FragmentCallback(11, accountMapper)
                    val mappedAccount = MappingOperator(remoteAccount, mapperCallback, 1)
                    val saveAction = AccountDaoAction(repository, 1)
                    val saveCallback = FragmentCallback(12, saveAction)
                    val afterSave = ActionOperator(mappedAccount, saveCallback, 1)
                    // Callback kind 13 calls this function and then returns 1 whatever it
                    // produced, so this branch ends in the value 1.
                    val countFunction = MappingFunction(11)
                    val countCallback = FragmentCallback(13, countFunction)
                    MappingOperator(afterSave, countCallback, 1)
                }
            }
            else -> {
                val account = o as AccountEntity
                // The value from findAccount is returned as is, without mapping.
                repository.backendApi.findAccount(account.group, accountNumber)
            }
        }
    }
}
