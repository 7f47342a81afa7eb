/*
 * Computes the margin required for an order from its volume and price, the instrument's contract
 * size, initial margin and side-specific margin rate, and the leverage loaded from the leverage
 * provider. The calc mode picks the formula, and any mode not listed throws.
 */
package app.flow28

import app.compose.util.CacheLoader
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlin.math.max

internal suspend fun marginContinuation(ctx: TradingContext, instr: Instrument, type: Order.Type, volume: Double, price: Double): Double {
    val lev = ctx.leverageProvider.loadHistory(instr, type)
    val limited = CacheLoader.loadFlag(ctx.leverageProvider, instr.symbol)
    // Buy types take the buy rate and every other type takes the sell rate.
    var marginRate = if (type.isBuyType) instr.initialMarginRateBuy else instr.initialMarginRateSell
    val mode = instr.calcMode
    val initialMargin = instr.initialMargin
    val contractSize = instr.contractSize
    return when (mode) {
        // Price is ignored here: volume 2, contract size 100, leverage 10 and rate 0.5 give
        // 2*100/10*0.5 = 10.
        CalcMode.Exchange -> volume * contractSize / lev * marginRate
        CalcMode.Forex -> {
            val marginBySettings = initialMargin
            // A zero initial margin setting switches to the contract-size and price formula.
            if (marginBySettings == 0.0) {
                // When the flag is set, the rate is raised to at least 1/lev: with leverage 50, a
                // rate of 0.01 becomes 0.02.
                if (limited) marginRate = max((1.0 / lev), marginRate)
                volume * contractSize * price * marginRate
            } else {
                // A nonzero setting replaces contract size, price and rate with a per-lot margin
                // divided by leverage.
                volume * marginBySettings / lev
            }
        }

        CalcMode.Cfd -> {
            val marginBySettings = initialMargin
            if (marginBySettings == 0.0) {
                volume * contractSize * price / lev * marginRate
            } else {
                volume * marginBySettings / lev * marginRate
            }
        }


        CalcMode.CfdIndex -> {
            // Leverage enters only through this floor, and price is not used.
            if (limited) marginRate = max((1.0 / lev), marginRate)
            (volume * contractSize * marginRate)
        }

        else -> error("Calc mode ${instr.calcMode} does not supported yet")
    }

}
