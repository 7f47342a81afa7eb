/*
 * Picks a default order volume for an instrument. When tutorial.isActive() is true, an order type
 * is given and the account currency is USD, it prices the order and takes the default take-profit
 * level. It then scales the instrument's minimum volume so that the profit at take-profit reaches
 * a share of account equity. Any missing data or failure on that path yields null, so the result
 * falls back to the configured trading volume for the symbol, then to the minimum volume.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.utils.round
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.awaitFirstOrNull
import java.math.RoundingMode
import javax.inject.Inject

class GetDefaultVolumeUseCaseImpl @Inject constructor(
    private val account: AccountModel,
    private val market: Market,
    private val tutorial: JalnoLio,
    private val defaultTPSLCalculation: DefaultTPSLCalculation,
    private val quotesProvider: QuotesProvider,
    private val calculator: Calculator,
    private val config: TerminalConfig,
) : GetDefaultVolumeUseCase {

    // Share of the equity aimed at as profit; smaller for larger accounts.
    private fun getEquityFactor(equityInUSD: Double) = when {
        equityInUSD >= 1000 -> 0.02
        equityInUSD >= 500 -> 0.05
        equityInUSD >= 200 -> 0.07
        else -> 0.1
    }

    override suspend fun invoke(instrument: Instrument, orderType: Order.Type?): Double {
        return (if (tutorial.isActive() && orderType != null && account.currency == "USD") {
            // Failures other than cancellation become null so the fallbacks apply, while
            // CancellationException is rethrown so coroutine cancellation still propagates.
            runCatching {
                // Each awaited source that yields nothing ends this block with null, which leads
                // to the fallbacks.
                val quote = quotesProvider.online(instrument.symbol).awaitFirstOrNull()
                    ?: return@runCatching null
                val price = quote.getOpenPrice(orderType)
                val tp = defaultTPSLCalculation.calculate(instrument, orderType, price, 1.0, 1.0)
                    .firstOrNull()?.tp ?: return@runCatching null
                val equity = market.accountEquity().awaitFirstOrNull() ?: return@runCatching null
                val currentVolume = instrument.volumeMin
                // For equity 600 the factor is 0.05, so the target profit is 30.
                val desiredProfit = equity * getEquityFactor(equity)
                val convertQuote = market.getQuoteConvertObservable(instrument.symbol).awaitFirstOrNull()
                    ?: return@runCatching null
                val volumeByProfit =
                    calculator.calcProfit(orderType, price, tp, currentVolume, instrument) *
                            convertQuote.ask

                // Profit grows in line with volume: if volume 0.01 gives profit 3 and the target
                // is 30, the volume becomes 0.01 * 30 / 3 = 0.1, rounded half-up to volumeStep and
                // capped at volumeMax. A zero profit is skipped so the division never sees zero.
                if (volumeByProfit < desiredProfit && volumeByProfit != .0) {
                    (currentVolume * desiredProfit / volumeByProfit).round(
                        instrument.volumeStep,
                        RoundingMode.HALF_UP
                    ).coerceAtMost(instrument.volumeMax)
                } else {
                    currentVolume
                }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        } else null)
            ?: config.getTradingVolume(instrument.symbol)
            ?: instrument.volumeMin
    }

}
