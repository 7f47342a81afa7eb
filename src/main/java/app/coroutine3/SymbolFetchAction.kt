package app.coroutine3

import kotlinx.coroutines.sync.withLock
import remote.RemoteGateway

/**
 * Resolves the provider's feed source once (kind 0) or runs a remote request (kind 1).
 */
class SymbolFetchAction : suspend () -> Any? {
    /**
     * 0 resolves the provider's feed source; any other value sends the remote request.
     */
    private val kind: Int

    // Kind 0: the owning provider; kind 1: the second request argument.
    private val target: Any?
    private val gateway: RemoteGateway?
    private val precision: Int
    private val symbolName: String?

    constructor(provider: CachedSymbolProvider) {
        kind = 0
        target = provider
        gateway = null
        precision = 0
        symbolName = null
    }

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val provider = target as CachedSymbolProvider
                val current = provider.resolved as FeedSource?
                if (current != null) {
                    // Once a source is stored, later calls return it without taking the lock.
                    return current
                }
                // Check again under the lock so the feed source is created only once
                provider.mutex.withLock {
                    val locked = provider.resolved as FeedSource?
                    if (locked != null) {
                        locked
                    } else {
                        // The restriction check therefore runs once per provider. Its result,
                        // empty source included, is not re-evaluated after being stored.
                        val created = provider.createFeedSource()
                        provider.resolved = created
                        created
                    }
                }
            }
            else -> gateway!!.api.request(precision, symbolName!!, target as String)
        }
    }

    /**
     * value becomes the last request argument.
     */
    constructor(gateway: RemoteGateway, precision: Int, symbolName: String, value: String) {
        kind = 1
        this.gateway = gateway
        this.precision = precision
        this.symbolName = symbolName
        target = value
    }
}
