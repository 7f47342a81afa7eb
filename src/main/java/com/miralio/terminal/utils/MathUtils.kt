package com.miralio.terminal.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.pow

/**
 * Returns fractional part size for given value.
 */
fun Double.getFractionalPart(): Int {
    // A whole number such as 1.0 counts one fractional digit, as it prints as "1.0".
    return max(1, BigDecimal.valueOf(this).stripTrailingZeros().scale())
}

/**
 * Returns integer part size for given value.
 * Example:
 *  0.00001 -> getIntegerPart() -> 1
 *  10.0 -> .getIntegerPart() -> 2
 */
fun Double.getIntegerPart(): Int {
    return this.toString().substringBefore('.').length
}

/**
 * Rounds the value to the given [digits] count, with [mode] strategy.
 */
fun Double.round(digits: Int, mode: RoundingMode = RoundingMode.HALF_EVEN): Double {
    return BigDecimal.valueOf(this)
        .setScale(digits, mode)
        .toDouble()
}

/**
 * Rounds the value up to proper ten, hundred etc.
 *
 * Example:
 *  1.0 -> 1.0
 *  1.2 -> 10.0
 *  100.2 -> 100.0
 */
fun Double.roundUp(): Double {
    // Without this, 1.0 would take the minimum exponent and become 10.0.
    if (this == 1.0) return 1.0

    val integerPart = toInt().toString().length
    // The exponent is the integer digit count minus one, but at least 1. So 100.2 has 3 digits and
    // gives 100.0, while 1.2 gives 10.0.
    return 10.0.pow(max(1.0, integerPart - 1.0))
}

/**
 * Rounds the value to the multiple of given [step].
 * Example:
 *  1.123456.round(0.4) -> 1.2
 *  12345.123456.round(100.0) -> 12300.0
 */
fun Double.round(step: Double, mode: RoundingMode = RoundingMode.HALF_EVEN): Double {
    val fractionPartLength = BigDecimal.valueOf(step).stripTrailingZeros().scale().coerceAtLeast(0)
    val adjustedImageWidth = BigDecimal.valueOf(step)
        .setScale(fractionPartLength, mode)
    // Divides to a whole number of steps rounded by mode, then multiplies back. For example,
    // 1.123456 / 0.4 = 2.8 rounds to 3, giving 1.2; 12345.123456 / 100.0 gives 123, so 12300.0.
    return BigDecimal.valueOf(this)
        .divide(adjustedImageWidth, 0, mode)
        .setScale(fractionPartLength, mode)
        .multiply(adjustedImageWidth)
        .toDouble()
}
