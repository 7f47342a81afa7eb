/*
 * Maps indicators to display data: a title string resource, whether the indicator has settings, a
 * color, and a short parameter summary. The instance versions use a when over the sealed subtypes
 * with no else branch, so adding a subtype makes these functions fail to compile until they handle
 * it. The KClass versions work before any instance exists.
 */
@file:JvmName("IndicatorKt")

package com.miralio.android.pa.terminal.data.layer

import com.miralio.android.pa.R

import kotlin.reflect.KClass

internal fun Indicator.getTitle(): Int {
    return when (this) {
        is Indicator.MovingAverage -> R.string.terminal_moving_average_view_title
        is Indicator.TradingCentral -> R.string.terminal_trading_central_view_title
        is Indicator.BollingerBands -> R.string.terminal_bollinger_bands_view_title
        is Indicator.ParabolicSAR -> R.string.terminal_parabolic_sar_view_title
    }
}

/**
 * Matches by exact class equality; any other KClass, such as Indicator::class itself, reaches the
 * else branch.
 */
internal fun KClass<out Indicator>.getTitle(): Int {
    return when (this) {
        Indicator.MovingAverage::class -> R.string.terminal_moving_average_view_title
        Indicator.TradingCentral::class -> R.string.terminal_trading_central_view_title
        Indicator.BollingerBands::class -> R.string.terminal_bollinger_bands_view_title
        Indicator.ParabolicSAR::class -> R.string.terminal_parabolic_sar_view_title
        else -> {
            // This throws instead of returning a fallback, so callers must pass one of the four
            // concrete subtype classes.
            throw IllegalStateException()
        }
    }
}

/**
 * TradingCentral is the only subtype without settings, which matches its having no color and no
 * description below.
 */
internal fun Indicator.hasSettings(): Boolean {
    return when (this) {
        is Indicator.MovingAverage -> true
        is Indicator.TradingCentral -> false
        is Indicator.BollingerBands -> true
        is Indicator.ParabolicSAR -> true
    }
}

internal fun Indicator.getColor(): Int? {
    return when (this) {
        is Indicator.MovingAverage -> color
        is Indicator.TradingCentral -> null
        is Indicator.BollingerBands -> color
        is Indicator.ParabolicSAR -> color
    }
}

/**
 * The parts follow declaration order, except Bollinger bands, which puts deviations before apply.
 * With the defaults, MovingAverage gives "14, 0, simple, close", BollingerBands gives "12, 0, 2.0,
 * close", and ParabolicSAR gives "0.02 0.2", separated by a space with no comma.
 */
internal fun Indicator.getDescription(): String? {
    return when (this) {
        is Indicator.MovingAverage -> {
            "${period}, ${shift}, ${method}, ${apply}"
        }
        is Indicator.TradingCentral -> {
            null
        }
        is Indicator.BollingerBands -> {
            "${period}, ${shift}, ${deviations}, ${apply}"
        }
        is Indicator.ParabolicSAR -> {
            "$step $maximum"
        }
    }
}

/**
 * indicators that can exists in a single symbol
 * only 1 of them
 * */
internal fun KClass<out Indicator>.isUnique(): Boolean {
    return this == Indicator.TradingCentral::class
}
