/*
 * Formats a Double to exactly decimals fractional digits with Locale.ROOT; for example, 2 turns
 * 3.14159 into 3.14.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import java.util.Locale

class DecimalFormatter(private val decimals: Int) : (Double) -> String {
    override fun invoke(value: Double): String {
        return String.format(Locale.ROOT, "%.${decimals}f", value)
    }
}
