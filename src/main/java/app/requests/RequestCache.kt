package app.requests

import app.dispatch.MultiCaseCoroutine
import app.dispatchers.DispatcherScopes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Caches one deferred result per [RequestKey]; the first request for a key launches, in this
 * scope, the coroutine that completes it.
 */
class RequestCache(coroutineScopes: DispatcherScopes) : CoroutineScope {
    private val coroutineScope: CoroutineScope = coroutineScopes.sharedScope

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val cache = LinkedHashMap<RequestKey, Deferred<Any>>()

    /**
     * Only the first request for a key launches work. Entries are never removed, so every later
     * call with that key gets the same deferred, even once it is completed.
     */
    fun getOrCreate(key: RequestKey): Deferred<Any> = cache.getOrPut(key) {
        val deferred = CompletableDeferred<Any>()
        // Launched in the shared scope and given the deferred to complete.
        launch(block = MultiCaseCoroutine(deferred, this@RequestCache, key, null, 5))
        deferred
    }
}
