/*
 * Answers whether an id belongs to a completed verification by loading the stored set once and
 * keeping its ids in memory. Later calls read the volatile cache without locking; only callers
 * that arrive before the first load finishes take the mutex.
 */
package app.storage

import app.flow13.CoroutineDispatchers
import app.location.store.KeyValueStore
import app.verification2.CompletedVerification
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import kotlin.jvm.Volatile

internal class SetCache(
    private val dispatchers: CoroutineDispatchers,
    private val keyValueStorage: KeyValueStore
) : ContainsChecker {

    companion object {

        private val setType: Type = SetTypeToken().type
    }

    override suspend fun contains2(value: String): Boolean = loadIds().contains(value)

    @Volatile
    private var cachedIds: LinkedHashSet<String>? = null
    private val mutex = Mutex()

    suspend private fun loadIds(): LinkedHashSet<String> {
        // Fast path: once loaded, callers skip the lock entirely.
        cachedIds?.let { return it }
        mutex.withLock {
            // Checked again under the lock so that concurrent first callers load the store only
            // once.
            cachedIds?.let { return it }
            val completedSet: Set<CompletedVerification> =
                withContext(dispatchers.computationDispatcher()) { keyValueStorage[setType] }
            val ids = LinkedHashSet<String>()
            for (completed in completedSet) {
                ids.add(completed.id)
            }
            // The cache is never cleared, so verifications stored after the first load are not
            // seen.
            cachedIds = ids
            return ids
        }
    }
}
