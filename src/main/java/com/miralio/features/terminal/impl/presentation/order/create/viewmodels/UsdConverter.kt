/*
 * Converts a quote amount by multiplying it by the supplied rate; for example, 2.0 at rate 1.5
 * gives 3.0.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

internal object UsdConverter : (Double, Double) -> Double {
    override fun invoke(quote: Double, toUsdRate: Double): Double {
        return quote * toUsdRate * 1.0
    }
}
