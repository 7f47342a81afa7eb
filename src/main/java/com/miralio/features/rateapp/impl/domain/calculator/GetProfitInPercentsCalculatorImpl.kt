/*
 * Expresses profit as a percentage of equity. Both inputs are rounded to seven significant digits.
 * The profit is divided by the equity at five decimal places with half-down rounding, then
 * multiplied by one hundred. For example, profit 30 and equity 1000 give 0.03000 and then 3.0.
 */
package com.miralio.features.rateapp.impl.domain.calculator

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import javax.inject.Inject

class GetProfitInPercentsCalculatorImpl
@Inject
constructor() : GetProfitInPercentsCalculator {
    override fun calculate(equity: Double, profit: Double): Double {
        // Zero equity returns zero, which avoids an ArithmeticException from BigDecimal division
        // by zero.
        if (equity == ZERO) return ZERO
        return calculatePercent(
            equity = equity.toBigDecimal(MathContext.DECIMAL32),
            profit = profit.toBigDecimal(MathContext.DECIMAL32)
        ).toDouble()
    }

    private fun calculatePercent(
        profit: BigDecimal,
        equity: BigDecimal
    ): BigDecimal = profit
        .divide(equity, SCALE, RoundingMode.HALF_DOWN)
        .multiply(BigDecimal(HUNDRED.toString()))

    private companion object {
        const val SCALE = 5
        const val HUNDRED: Double = 100.0
        const val ZERO: Double = 0.0
    }
}
