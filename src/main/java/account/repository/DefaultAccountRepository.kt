/*
 * Implements RepositoryOperations by passing each call straight to AccountDataSource with the same
 * id, except clearAll, which builds its list from loadAll, and refreshAll, which returns a
 * constant.
 */
package account.repository

import app.instrument.AccountDetails
import app.instrument.Schedules
import app.instrument.TimelineData
import datasource.AccountDataSource

/**
 * Минимальная реализация [RepositoryOperations], делегирующая работу [AccountDataSource].
 */
class DefaultAccountRepository(
    private val dataSource: AccountDataSource
) : RepositoryOperations {

    override suspend fun fetchUser(userId: String): List<AccountDetails> = dataSource.fetchUser(userId)

    override suspend fun storeUser(userId: String): AccountDetails? = dataSource.storeUser(userId)

    override suspend fun loadAll(): List<AccountDetails> = dataSource.loadAll()

    override suspend fun removeUser(userId: String): Schedules? = dataSource.removeUser(userId)

    /**
     * The result comes from a full load: each account's timeline, with nulls dropped and
     * duplicates removed by equality in first-seen order.
     */
    override suspend fun clearAll(): List<TimelineData> =
        dataSource.loadAll().mapNotNull { it.timeline }.distinct()

    override suspend fun refreshAll(): String = ""
}
