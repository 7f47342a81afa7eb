/*
 * Wraps another FeedSource so that every subscription follows the latest value of a flow built
 * from NewAlertContext. Each emission goes through flatMapLatest, which cancels the running inner
 * feed and starts a new one. subscribe builds that inner feed with QuoteFetchLambda, which
 * subscribes on provider, and subscribeRange builds it with SuspendBlock. Both end in catch with a
 * TradingSuspendLambda, so upstream exceptions go to that handler instead of to collectors.
 */
package app.coroutine3

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import app.coroutines.SuspendBlock
import app.coroutines.TradingSuspendLambda
import app.flow13.toLatestFlow
import kotlinx.coroutines.flow.Flow
import net.rentarex.SuffixProvider

class QuoteRepository(
    val provider: FeedSource,
    val suffixProvider: SuffixProvider
) : FeedSource {

    override fun subscribe(symbol: String, period: Long): Flow<*> {
        val suffixFlow = toLatestFlow(NewAlertContext(this, null, 1))

        val mapped = suffixFlow.flatMapLatest(
            QuoteFetchLambda(this, symbol, period)
        )

        // catch only covers the suffix flow and the inner feeds above it, not exceptions thrown by
        // whoever collects the result.
        return mapped.catch(TradingSuspendLambda(2, null, 2))
    }

    override fun subscribeRange(from: String, to: String, suffix: String): Flow<*> {
        val suffixFlow = toLatestFlow(NewAlertContext(this, null, 0))

        val mapped = suffixFlow.flatMapLatest(
            SuspendBlock(
                null,
                this,
                from,
                to,
                3
            )
        )

        return mapped.catch(TradingSuspendLambda(2, null, 1))
    }
}
