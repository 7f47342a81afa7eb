/*
 * Picks a default order volume. When tutorial is active, an order type is given and the account is
 * in USD, it scales volumeMin so the profit up to the default take-profit meets a share of equity;
 * otherwise, or on any missing value or error, it uses the configured volume for the symbol, then
 * volumeMin.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.awaitFirstOrNull

internal class GetDefaultVolumeUseCaseImpl @Inject constructor (
    private val tutorial: JalnoLio,
    private val defaultTPSLCalculation: DefaultTPSLCalculation,
    private val terminalConnection: TerminalConnection,
    private val calculator: Calculator,
    private val config: TerminalConfig,
) : GetDefaultVolumeUseCase {

    // Share of the account equity to risk, smaller for larger equity
    fun factorForEquity(equityInUSD: Double): Double {
        // Thresholds run from high to low and the first match wins, so 1000 gives 0.02 and 999.99
        // gives 0.05.
        return when {
            equityInUSD >= 1000.0 -> 0.02
            equityInUSD >= 500.0 -> 0.05
            equityInUSD >= 200.0 -> 0.07
            else -> 0.1
        }
    }

    override suspend fun invoke(instrument: Instrument, orderType: Order.Type?): Double {
        val provider = terminalConnection.awaitConnection()
        val account = provider.account()
        val volume = if(tutorial.isActive() && orderType != null && account.currency == "USD") run {
            try {
                val provider = terminalConnection.awaitConnection()
                val quote = provider.quoteProvider().online(instrument.symbol).awaitFirstOrNull() ?: return@run null
                val openPx = quote.getOpenPrice(orderType)
                // The take-profit comes from the first emission of the default calculation; no
                // emission means fall back.
                val tpPx = defaultTPSLCalculation.calculate(instrument, orderType, openPx, 1.0, 1.0).firstOrNull()?.tp ?: return@run null
                val equity = provider.marketProvider().accountEquity().awaitFirstOrNull() ?: return@run null
                val onePipSize = instrument.volumeMin
                // This is the target profit: equity 600 gives 600 * 0.05 = 30.
                val sl = equity * factorForEquity(equity)
                val convert = provider.marketProvider().getQuoteConvertObservable(instrument.symbol).awaitFirstOrNull() ?: return@run null
                // This is the profit of one volumeMin trade from the open price to the
                // take-profit, converted by the ask of the conversion quote.
                val pnlToMuv = calculator.calcProfit(orderType, openPx, tpPx, onePipSize, instrument) * convert.ask
                // Zero profit, or a profit already at or above the target, keeps volumeMin.
                if(pnlToMuv == 0.0 || !(pnlToMuv < sl)) {
                    onePipSize
                } else {
                    // Volume scales linearly: volumeMin 0.01, target 30 and profit 10 give 0.03,
                    // which is then rounded to volumeStep and capped at volumeMax.
                    val muvVolume = onePipSize * sl / pnlToMuv
                    muvVolume.round(instrument.volumeStep, RoundingMode.HALF_UP).coerceAtMost(instrument.volumeMax)
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so the catch-all below does not swallow coroutine
                // cancellation.
                throw ex
            } catch (ex: Throwable) {
                // Any other failure falls back like a missing quote or equity.
                null
            }
        } else {
            null
        }
        return volume ?: config.getTradingVolume(instrument.symbol) ?: instrument.volumeMin
    }
}
