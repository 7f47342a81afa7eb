/*
 * Feeds synthetic retail quotes into the quotes provider as if they had arrived over its
 * websocket. start first takes one real quote per symbol as a base. It then runs one coroutine per
 * symbol that, every ten milliseconds, moves bid and ask away from that base and pushes the result
 * as JSON through onMessage. stop cancels these loops but keeps the scope usable.
 */
package com.miralio.android.pa.terminal.di.component.initializer

import com.miralio.terminal.connection.di.annotation.RetailQuotes
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.common.WSBaseProvider
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.quote.datasource.retail.model.DataQuote
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class RetailQuotesStressTestGenerator @Inject constructor(
    @RetailQuotes private val quotesBaseProvider: BaseProvider,
    private val quotesProvider: QuotesProvider,
    private val gson: Gson,
    private val suffixProvider: SuffixProvider
) {

    /**
     * Only the jobs returned by start are direct children of the SupervisorJob, so one failing
     * start does not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val symbols = listOf("BTCUSD", "EURUSD", "ETHUSD", "XAUUSD", "USTEC")

    private val intervalMillis = 10L

    fun start(): Job = scope.launch {
        // This cast throws if the provider is not a WSBaseProvider, which ends the coroutine
        // before any quote is sent. After the cast, the property is smart-cast for the onMessage
        // call.
        quotesBaseProvider as WSBaseProvider
        val suffix = suffixProvider.suffix.await()
        symbols.forEach { symbol ->
            val initQuote = quotesProvider.online(symbol).firstOrError().await()
            launch {
                val timeStart = System.currentTimeMillis()
                while (isActive) {
                    val now = System.currentTimeMillis()
                    // nowNorm is whole seconds since this loop started, modulo 60, so it ranges
                    // from 0 to 59 and resets every minute.
                    val nowNorm = (now - timeStart) / 1000 % 60

                    var bid = initQuote.bid
                    // Each second moves bid down by one ten-thousandth of the base. With a base of
                    // 10000 and nowNorm 5, bid becomes 10000 - 1 * 5 = 9995, and ask rises the
                    // same way.
                    bid -= (bid / 10_000) * nowNorm

                    var ask = initQuote.ask
                    ask += (ask / 10_000) * nowNorm

                    val quoteJson = gson.toJson(
                        DataQuote(
                            symbol + suffix,
                            bid,
                            ask,
                            now
                        )
                    )
                    quotesBaseProvider.onMessage(quoteJson)
                    delay(intervalMillis)
                }
            }
        }
    }


    fun stop() {
        // Cancelling the children rather than the scope's own job ends all running loops while
        // letting start be called again.
        scope.coroutineContext.cancelChildren()
    }

}
