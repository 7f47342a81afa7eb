/*
 * Gives each Indicator subtype a label, a short name and a resource title; the instance and class
 * title getters map to the same three strings, so both need a branch for any new subtype.
 */
package com.miralio.features.terminal.impl.domain.models

import com.miralio.core.utils.Text
import com.miralio.core.utils.capitalizeEachWord
import com.miralio.features.terminal.impl.R
import java.util.UUID
import kotlin.reflect.KClass

fun generateUuid() = UUID.randomUUID().toString()

/**
 * Joins the subtype's parameters in a fixed order; the MA and BB labels go through
 * capitalizeEachWord, but the PS label does not.
 */
val Indicator.description: String
    get() = when (this) {
        is Indicator.MovingAverage -> "MA $method, $apply, $period, $shift".capitalizeEachWord()
        is Indicator.BollingerBands -> "BB $apply $period, $shift, $deviations".capitalizeEachWord()
        is Indicator.ParabolicSAR -> "PS $step $maximum"
    }

val Indicator.name: String
    get() = when (this) {
        is Indicator.MovingAverage -> "MA"
        is Indicator.BollingerBands -> "Bollinger"
        is Indicator.ParabolicSAR -> "Parabolic"
    }

val Indicator.title: Text
    get() {
        val resId = when (this) {
            is Indicator.MovingAverage -> R.string.terminal_moving_average_view_title
            is Indicator.BollingerBands -> R.string.terminal_bollinger_bands_view_title
            is Indicator.ParabolicSAR -> R.string.terminal_parabolic_sar_view_title
        }
        return Text.Resource(resId)
    }

val KClass<out Indicator>.title: Text
    get() {
        // Matching on a class rather than an instance can't be checked for completeness, so any
        // other class throws IllegalStateException.
        val resId = when (this) {
            Indicator.MovingAverage::class -> R.string.terminal_moving_average_view_title
            Indicator.BollingerBands::class -> R.string.terminal_bollinger_bands_view_title
            Indicator.ParabolicSAR::class -> R.string.terminal_parabolic_sar_view_title
            else -> throw IllegalStateException()
        }
        return Text.Resource(resId)
    }
