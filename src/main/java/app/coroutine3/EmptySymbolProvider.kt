package app.coroutine3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Feed source that never emits, used for restricted accounts.
 */
class EmptySymbolProvider : FeedSource {
    /**
     * Returns an empty flow.
     */
    override fun subscribe(symbol: String, timeout: Long): Flow<Any?> {
        // Completes at once without values, so collectors finish instead of waiting.
        return emptyFlow()
    }

    /**
     * Returns an empty flow.
     */
    override fun subscribeRange(from: String, to: String, suffix: String): Flow<Any?> {
        // Same as subscribe: completes immediately without emitting.
        return emptyFlow()
    }
}
