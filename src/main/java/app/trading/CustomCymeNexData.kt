package app.trading

import xw1.b_2

/**
 * Optional on AccountData. When present, all four fields are non-null.
 */
data class CustomCymeNexData(
    @b_2("is_available") val isAvailable: Boolean,
    @b_2("value") val value: Double,
    @b_2("max_limit") val maxLimit: Double,
    @b_2("count_down") val countDown: Int
)
