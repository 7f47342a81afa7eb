/*
 * Converts a currency of the incoming Instrument into the account currency. Case 0 takes the base
 * currency and case 1 the quote currency; both request a rate flow from services.quotes with
 * services.lastLowercase(symbol), pass it through j22.d0_2 with a FlowHandler and forward it to
 * the collector.
 */
package app.flow28

import account4.AccountModel
import handlers.FlowHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.miralio.terminal.connection.model.Instrument

class OrderPriceLambda(
    private val services: TradingContext,
    private val account: AccountModel,
    private val symbol: String,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val instrument = value as Instrument
                val quote = instrument.baseCurrency
                val rateFlow = services.quotes.convert(
                    quote,
                    account.currency,
                    services.lastLowercase(symbol)
                )
                val flow = j22.d0_2(rateFlow, FlowHandler(3, null, 28))

                // emitAll suspends until this flow ends or the surrounding transformLatest cancels
                // it for a newer Instrument.
                collector.emitAll(flow)
            }

            else -> {
                val instrument = value as Instrument
                val quote = instrument.quoteCurrency
                val rateFlow = services.quotes.convert(
                    quote,
                    account.currency,
                    services.lastLowercase(symbol)
                )
                val flow = j22.d0_2(rateFlow, FlowHandler(3, null, 29))

                collector.emitAll(flow)
            }
        }
        return Unit
    }
}
