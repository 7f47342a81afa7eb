/*
 * Helpers for chart layers: a random UUID string for ids and a short label for each Indicator
 * subtype.
 */
package com.miralio.features.terminal.impl.domain.models

import java.util.UUID

fun randomId(): String = UUID.randomUUID().toString()

/**
 * A when expression without else must cover every subtype, so adding an Indicator subtype requires
 * a new branch here.
 */
fun Indicator.indicatorLabel(): String = when (this) {
    is Indicator.BollingerBands -> "Bollinger"
    is Indicator.MovingAverage -> "MA"
    is Indicator.ParabolicSAR -> "Parabolic"
}
