/*
 * Acts as a no-argument suspend lambda with two modes, chosen by the constructor. In mode 0,
 * CachedSymbolProvider.subscribe turns it into a one-shot flow that yields the provider's cached
 * quote flow for a symbol. That flow is built with buildSymbolFlow on the first request, so later
 * subscribers share one upstream stream. In mode 1 it runs a request for an instrument inside
 * coroutineScope and passes the attributes' dependency factory and timeout.
 */
package app.coroutine3

import com.google.android.recaptcha.internal.l5_2
import java.io.Serializable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import com.miralio.terminal.connection.model.Instrument
import app.attributes.OrderAttrs
import app.attributes.PositionCloser
import app.auth2.SignUpRequestCoroutine

/**
 * Loads the cached flow of a symbol (kind 0) or runs an order request for an instrument (kind 1).
 */
class SymbolLoader : suspend () -> Any? {
    private val kind: Int

    // Kind 0: the owning provider; kind 1: the second order attributes.
    private val target: Any?

    // Kind 0: the symbol; kind 1: the instrument.
    private val argument: Serializable?
    private val attrs: OrderAttrs?
    private val closer: PositionCloser?
    private val symbolName: String?

    constructor(provider: CachedSymbolProvider, symbol: String) {
        kind = 0
        target = provider
        argument = symbol
        attrs = null
        closer = null
        symbolName = null
    }

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val provider = target as CachedSymbolProvider
                val symbol = argument as String
                @Suppress("UNCHECKED_CAST")
                val cache = provider.store as MutableMap<String, Flow<Any?>>
                // Serialize creation so each symbol gets a single shared flow
                provider.mutex.withLock {
                    // buildSymbolFlow runs only on a cache miss, and it launches collection in the
                    // provider's scope. Holding the mutex keeps two concurrent first requests for
                    // the same symbol from starting two streams.
                    cache.getOrPut(symbol) { provider.buildSymbolFlow(symbol) }
                }
            }
            else -> {
                // Only the second constructor sets attrs, so this branch relies on kind 1 coming
                // from that constructor.
                val orderAttrs = attrs!!
                // coroutineScope returns only after the request and any children it starts have
                // finished.
                coroutineScope(
                    l5_2(
                        SignUpRequestCoroutine(1, closer, target as OrderAttrs, symbolName, argument as Instrument, null),
                        orderAttrs.dependencyFactory,
                        orderAttrs.timeout,
                        null
                    )
                )
            }
        }
    }

    constructor(
        attrs: OrderAttrs,
        closer: PositionCloser,
        target: OrderAttrs,
        symbolName: String,
        instrument: Instrument
    ) {
        kind = 1
        this.attrs = attrs
        this.closer = closer
        this.target = target
        this.symbolName = symbolName
        argument = instrument
    }
}
