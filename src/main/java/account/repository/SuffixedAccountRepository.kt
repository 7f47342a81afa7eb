/*
 * Wraps DefaultAccountRepository so that keyed calls use a derived key: clearIndex is applied to
 * the user id and the provider's current suffix is appended with StringUtils.appendSuffix before
 * delegating. Results that carry a category get it replaced by its clearIndex form.
 */
package account.repository

import app.instrument.AccountDetails
import app.instrument.Schedules
import app.instrument.TimelineData
import com.miralio.terminal.connection.utils.clearIndex
import net.rentarex.SuffixProvider
import util.StringUtils

/**
 * Обёртка над [RepositoryOperations], нормализующая ключи аккаунтов и
 * добавляющая к ним суффикс от [SuffixProvider].
 */
class SuffixedAccountRepository(
    private val delegate: DefaultAccountRepository,
    private val suffixProvider: SuffixProvider
) : RepositoryOperations {

    override suspend fun fetchUser(userId: String): List<AccountDetails> {
        // The suffix is fetched again on every call, so a changed suffix takes effect on the next
        // call.
        val suffix = suffixProvider.fetchSuffix()
        val fullKey = StringUtils.appendSuffix(userId.clearIndex(), suffix)
        return delegate.fetchUser(fullKey)
    }

    override suspend fun storeUser(userId: String): AccountDetails? {
        val suffix = suffixProvider.fetchSuffix()
        val fullKey = StringUtils.appendSuffix(userId.clearIndex(), suffix)
        val stored = delegate.storeUser(fullKey)
        // The returned copy carries the caller's cleared id as its category, not the suffixed key
        // sent to the delegate; a null from the delegate stays null.
        return stored?.copy(category = userId.clearIndex())
    }

    override suspend fun loadAll(): List<AccountDetails> {
        val details = delegate.loadAll()
        // Only category is cleared here, and every other field stays as loaded.
        return details.map { it.copy(category = it.category.clearIndex()) }
    }

    override suspend fun removeUser(userId: String): Schedules? {
        val suffix = suffixProvider.fetchSuffix()
        val fullKey = StringUtils.appendSuffix(userId.clearIndex(), suffix)
        return delegate.removeUser(fullKey)
    }

    override suspend fun clearAll(): List<TimelineData> = delegate.clearAll()

    /**
     * Returns the provider's current suffix.
     */
    override suspend fun refreshAll(): String = suffixProvider.fetchSuffix()
}
