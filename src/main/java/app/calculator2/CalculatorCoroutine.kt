/*
 * Computes the calculator's figures for one order from its instrument, lots, leverage and live
 * quotes, and returns them together in a CalculationResult. Margin comes from the instrument's
 * calc mode and is converted with the ask of usdInstrumentQuote. Per-point value, spread, swap and
 * profit use the ask of usdBalanceQuote instead. Profit figures stay null without a target price,
 * and commission and cost stay null when no per-lot commission is known.
 */
package app.calculator2

import app.binding3.CalculationResult
import app.common2.FragmentMembersInjector
import app.flow.process.CommissionCalculator
import app.flow28.ProfitCalculator
import app.flow28.pickOppositePrice
import app.instrument.CalcMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.math.NumberUtils

class CalculatorCoroutine(
    val instrument: Instrument,
    val inputPrice: Double?,
    val orderType: Order.Type,
    val calculators: FragmentMembersInjector,
    val lots: Double,
    val leverage: Long,
    val targetPrice: Double?,
    val accountCube: Boolean
) {
    suspend fun calculate(
        instrumentQuote: Quote,
        usdInstrumentQuote: Quote,
        usdBalanceQuote: Quote,
        balance: Double,
        equity: Double
    ): CalculationResult {
        val contractSize = instrument.contractSize
        val calcMode = instrument.calcMode

        val quoteRate = if (instrument.baseCurrency == instrument.quoteCurrency) instrumentQuote.ask else 1.0
        // A null inputPrice falls back to the quote's price for the order type, so price is never
        // null from here on.
        val price = inputPrice ?: instrumentQuote.pickOppositePrice(orderType)

        val profitCalculator = calculators.profitCalculator as ProfitCalculator

        val initialMarginRate = if (orderType.isBuyType) {
            instrument.initialMarginRateBuy
        } else {
            instrument.initialMarginRateSell
        }

        // FOREX with 0.5 lots, contract size 100000, margin rate 1.0 and leverage 100 gives 500;
        // any mode other than the four listed throws.
        val margin = when (calcMode) {
            CalcMode.FOREX -> (lots * contractSize * initialMarginRate) / leverage
            CalcMode.CFD_LEVERAGE, CalcMode.FUTURES -> {
                val im = instrument.initialMargin
                // An initialMargin of exactly 0.0 switches to notional value, so 1 lot of contract
                // size 10 at price 2000 with leverage 20 gives 1000.
                val func = if (im == 0.0) {
                    lots * contractSize * price
                } else {
                    im * lots
                }
                func / leverage
            }
            CalcMode.CFD -> (lots * contractSize) / leverage.toDouble()
            else -> throw IllegalStateException("Calc mode $calcMode does not supported yet")
        }

        val marginInUsdRaw = usdInstrumentQuote.ask * margin

        // Point size 0.0001 with 1 lot of contract size 100000 gives 10 per point before the USD
        // conversion.
        val profitPerPointRaw = instrument.pointSize() * (lots * contractSize)
        val profitPerPointInUsdRaw = usdBalanceQuote.ask * profitPerPointRaw

        // Ask 1.1002, bid 1.1000 and point size 0.0001 give 2 points before normalizing.
        val spreadPipsRaw = NumberUtils.normalize((instrumentQuote.ask - instrumentQuote.bid) / instrument.pointSize())
        val spreadRaw = NumberUtils.normalize(spreadPipsRaw * profitPerPointInUsdRaw)

        val swap = if (orderType.isBuyType) {
            instrument.swapLong
        } else {
            instrument.swapShort
        }

        val swapRaw = swap * profitPerPointInUsdRaw
        // This is notional value in USD, expressed in millions. quoteRate multiplies it by the
        // instrument's ask only when the base and quote currencies are equal.
        val volumeRaw = usdInstrumentQuote.ask * (lots * contractSize) * quoteRate / 1e+6

        val profitRaw = targetPrice?.let {
                profitCalculator.calculateProfit(orderType, price, it, lots, instrument)
            }?.times(usdBalanceQuote.ask)

        // These are Double divisions, so a zero profitPerPointInUsdRaw or balance gives infinity
        // or NaN rather than throwing.
        val profitPipsRaw = profitRaw?.div(profitPerPointInUsdRaw)
        val profitPercentRaw = profitRaw?.let { 100 * (it / balance) }

        val commissionCalculator = calculators.commissionCalculator as CommissionCalculator
        val commissionPerLot = commissionCalculator.getCommissionPerLot(instrument.symbol)

        // Commission is charged on both opening and closing the position.
        val commissionRaw = commissionPerLot
            ?.let { perLot -> 2 * (perLot * lots) }

        // Cost needs a known commission and a non-zero equity; a commission of 12 and a spread of
        // 4 give 8.
        val costRaw = if (commissionRaw != null && equity != 0.0) {
            (commissionRaw + spreadRaw) / 2
        } else {
            null
        }

        return CalculationResult(
            orderType,
            marginInUsdRaw,
            instrument.initialMargin,
            initialMarginRate,
            spreadPipsRaw,
            spreadRaw,
            swap,
            swapRaw,
            volumeRaw,
            instrument,
            profitPerPointInUsdRaw,
            profitRaw,
            profitPipsRaw,
            profitPercentRaw,
            price,
            targetPrice,
            leverage,
            lots,
            usdInstrumentQuote.ask,
            usdBalanceQuote.ask,
            instrumentQuote,
            commissionRaw,
            commissionPerLot,
            equity,
            costRaw,
            accountCube
        )
    }
}
