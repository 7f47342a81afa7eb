/*
 * Scales a fraction to a percentage, so 0.25 becomes 25.0.
 */
package com.miralio.core.utils

fun Double.toPercent(): Double = this * 100
