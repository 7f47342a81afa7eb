/*
 * Derives display data for indicators: a random UUID string for new ids, a description built from
 * the parameters, a fixed short name, and a string-resource title for both an instance and a
 * subclass. The JvmName annotation exposes these functions to Java as IndicatorKt.
 */
@file:JvmName("IndicatorKt")

package com.miralio.terminal.model

import com.miralio.core.utils.Text
import com.miralio.core.utils.capitalizeEachWord
import com.miralio.features.terminal.impl.R
import java.util.UUID
import kotlin.reflect.KClass

internal fun createId(): String {
    return UUID.randomUUID().toString()
}

/**
 * For example, a default MovingAverage gives "MA simple, close, 14, 0" before capitalizeEachWord
 * is applied; ParabolicSAR text is returned as built.
 */
internal val Indicator.description: String?
    get() = when (this) {
        is Indicator.MovingAverage -> "MA $method, $apply, $period, $shift".capitalizeEachWord()
        is Indicator.BollingerBands -> "BB $apply $period, $shift, $deviations".capitalizeEachWord()
        is Indicator.ParabolicSAR -> "PS $step $maximum"
    }

internal val Indicator.name: String
    get() = when (this) {
        is Indicator.MovingAverage -> "MA"
        is Indicator.BollingerBands -> "Bollinger"
        is Indicator.ParabolicSAR -> "Parabolic"
    }

internal val Indicator.title: Text
    get() = when (this) {
        is Indicator.MovingAverage -> Text.Resource(R.string.terminal_moving_average_view_title)
        is Indicator.BollingerBands -> Text.Resource(R.string.terminal_bollinger_bands_view_title)
        is Indicator.ParabolicSAR -> Text.Resource(R.string.terminal_parabolic_sar_view_title)
    }

/**
 * Works from the class alone, before any instance exists; any KClass other than the three subtypes
 * throws IllegalStateException.
 */
internal val KClass<out Indicator>.title: Text
    get() = when (this) {
        Indicator.MovingAverage::class -> Text.Resource(R.string.terminal_moving_average_view_title)
        Indicator.BollingerBands::class -> Text.Resource(R.string.terminal_bollinger_bands_view_title)
        Indicator.ParabolicSAR::class -> Text.Resource(R.string.terminal_parabolic_sar_view_title)
        else -> throw IllegalStateException()
    }
