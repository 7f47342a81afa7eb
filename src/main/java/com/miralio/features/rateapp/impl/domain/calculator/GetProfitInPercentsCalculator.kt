/*
 * Contract for converting a profit into a percentage of equity.
 */
package com.miralio.features.rateapp.impl.domain.calculator

interface GetProfitInPercentsCalculator {
    fun calculate(equity: Double, profit: Double): Double
}
