/*
 * Numeric helpers built on BigDecimal for counting digits, rounding to a digit count or to a step,
 * and picking a power of ten.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.pow

/**
 * Counts decimal digits after trailing zeros are stripped, never fewer than one. For example, 0.25
 * gives 2 and 100.0 gives 1, because its stripped scale is -2.
 */
internal fun Double.getFractionalPart(): Int {
    return max(1, BigDecimal.valueOf(this).stripTrailingZeros().scale())
}

/**
 * Counts characters before the dot in toString, so a minus sign is included: -12.5 gives 3.
 */
internal fun Double.getIntegerPart(): Int {
    return toString().substringBefore('.').length
}

/**
 * NaN and infinity come back unchanged, because BigDecimal.valueOf rejects them.
 */
internal fun Double.round(digits: Int, mode: RoundingMode = RoundingMode.HALF_EVEN): Double {
    return if (isInfinite() || isNaN()) this else BigDecimal.valueOf(this)
        .setScale(digits, mode)
        .toDouble()
}

/**
 * Returns ten to the power of the integer digit count minus one, at least 10. For example, 345.0
 * gives 100 and 5.0 gives 10.
 */
internal fun Double.roundUp(): Double {
    if (this == 1.0) {
        return 1.0
    }
    val len = toInt().toString().length - 1
    return 10.0.pow(max(1.0, len.toDouble()))
}

/**
 * Snaps to the nearest multiple of step. For 1.237 with step 0.05, the division rounds 24.74 to
 * 25, and the result is 25 × 0.05 = 1.25. NaN and infinite values are caught and returned as they
 * are.
 */
internal fun Double.round(step: Double, mode: RoundingMode = RoundingMode.HALF_EVEN): Double {
    return try {
        val fractionalPartLength = BigDecimal.valueOf(step).stripTrailingZeros().scale().coerceAtLeast(0)
        BigDecimal.valueOf(step).setScale(fractionalPartLength, mode).let { stepDecimal ->
            BigDecimal.valueOf(this)
                .divide(stepDecimal, 0, mode)
                .setScale(fractionalPartLength, mode)
                .multiply(stepDecimal)
                .toDouble()
        }
    } catch (ex: NumberFormatException) {
        this
    }
}
