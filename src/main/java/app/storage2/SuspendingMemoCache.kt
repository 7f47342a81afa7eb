package app.storage2

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A thread-safe cache that uses suspendable operations to load a value to put it in the cache (if it's absent),
 * or to store a new value in the cache and hand it to the saver.
 *
 * Loading and storing are serialized with [Mutex].
 * Note that the operations are /not/ synchronized between different instances of this class.
 *
 * @param loader a suspend function that computes the value to put in the cache
 * @param saver a suspend function that persists a value with its key
 */
class SuspendingMemoCache(
    private val loader: suspend (Any?) -> Any?,
    private val saver: suspend (String, Serializable) -> Unit,
) {
    /**
     * The underlying cache map.
     * Declared as [Any] because the field updater works on the Object type; it always holds a [Map].
     */
    @Volatile
    private var c: Any = emptyMap<Any?, Any?>()
        set(value) {
            field = value
        }

    /**
     * Guards loading and storing.
     */
    private val mutex = Mutex()

    /**
     * The cache map field updater, used to atomically replace the [c] field.
     */
    private companion object {
        // The name "c" must match the volatile backing field; renaming the property breaks class
        // initialisation.
        private val cacheUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SuspendingMemoCache::class.java,
            Any::class.java,
            "c"
        )
    }

    /**
     * Gets a value in a thread-safe way, loading it if it's not cached yet.
     * @param key The key to query.
     * @return The value associated with the key.
     */
    suspend fun getOrLoad(key: Any?): Any? {
        (c as Map<*, *>)[key]?.let { return it }
        // The lock-free read above can miss concurrently, so the map is checked again under the
        // lock, letting only one caller run the loader per key.
        return mutex.withLock {
            val cached = (c as Map<*, *>)[key]
            // A null value counts as absent, so a loader returning null runs again on every call.
            if (cached != null) cached
            else {
                val loaded = loader(key)
                // A new map replaces the old one, so lock-free readers never see a partly updated
                // map.
                cacheUpdater.updateAndGet(this) { memoCache -> kotlin.run { (memoCache as Map<*, *>) + (key to loaded) } }
                loaded
            }
        }
    }

    /**
     * Stores a value in memory and passes it to the saver in a thread-safe way.
     * @param key The key to store a value.
     * @param value The value to store.
     */
    suspend fun store(key: String, value: Serializable) {
        mutex.withLock {
            cacheUpdater.updateAndGet(this) { memoCache -> kotlin.run { (memoCache as Map<*, *>) + (key to (value as Any)) } }
            // The cache is updated first, so the value stays cached even if the saver throws; a
            // slow save also blocks loads.
            saver(key, value)
        }
    }
}
