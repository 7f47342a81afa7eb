/*
 * Acts as the flatMapLatest transform for QuoteRepository.subscribe, so it runs once per emitted
 * variant.
 */
package app.coroutine3

import kotlinx.coroutines.flow.emitAll
import com.miralio.terminal.connection.utils.clearIndex
import app.util.StringUtils
import kotlinx.coroutines.flow.FlowCollector

class QuoteFetchLambda(
    private val repository: QuoteRepository,
    private val base: String,
    private val period: Long
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        variant: String
    ) {
        // The symbol is base with clearIndex applied followed by variant, so each variant yields a
        // separate feed subscription.
        val symbol = StringUtils.concat(base.clearIndex(), variant)

        val raw = repository.provider.subscribe(symbol, period)

        // Forwards every value from the provider's flow until flatMapLatest cancels it for the
        // next variant.
        collector.emitAll(raw)
    }
}
