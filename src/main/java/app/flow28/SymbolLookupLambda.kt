/*
 * Observes services.symbolPriceFlow(symbol) and, through transformLatest, hands each value to
 * OrderPriceLambda: case 0 converts the base currency and any other caseIndex the quote currency,
 * both into the given account's currency. A newer price value cancels the conversion still running
 * for the previous one.
 */
package app.flow28

import account4.AccountModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SymbolLookupLambda(
    private val services: TradingContext,
    private val symbol: String,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = value as AccountModel

                val flow = services.symbolPriceFlow(symbol)
                    .transformLatest<Any?, Any?> { OrderPriceLambda(services, model, symbol, 0)(this, it) }
                collector.emitAll(flow)
            }

            else -> {
                val model = value as AccountModel

                val flow = services.symbolPriceFlow(symbol)
                    .transformLatest<Any?, Any?> { OrderPriceLambda(services, model, symbol, 1)(this, it) }
                collector.emitAll(flow)
            }
        }
        return Unit
    }
}
