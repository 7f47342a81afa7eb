/*
 * Turns a trading-analytics opinion score into an arrow string and a colour. The extension
 * functions first pick the opinion that matches the record's time frame, then use the plain
 * functions.
 */
package com.miralio.android.pa.utils

import android.content.Context

import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.commons.core.R
import com.miralio.core.utils.resolveColorAttribute

/**
 * Only -2..2 map to arrows; null or any other value gives an empty string.
 */
fun getDirection(opinion: Int?) = when (opinion) {
    2 -> "↑↑"
    1 -> "↑"
    0 -> "→"
    -1 -> "↓"
    -2 -> "↓↓"
    else -> ""
}

/**
 * Only the sign counts: 5 uses the positive colour, while 0 and null use the neutral one.
 */
fun getDirectionColor(opinion: Int?, context: Context) = when {
    opinion != null && opinion > 0 -> resolveColorAttribute(R.attr.changePositiveColor, context)
    opinion != null && opinion < 0 -> resolveColorAttribute(R.attr.changeNegativeColor, context)
    else -> resolveColorAttribute(com.miralio.android.uikit.R.attr.color_neutral_main, context)
}

/**
 * This has no else branch, so each TimeFrame value needs its own case here.
 */
fun TradingAnalytics.getOpinion() = when (timeFrame) {
    TimeFrame.INTRADAY -> options.opinionIntraday
    TimeFrame.ST -> options.opinionST
    TimeFrame.MT -> options.opinionMT
}

fun TradingAnalytics.getDirectionColor(context: Context) = getDirectionColor(getOpinion(), context)

@Suppress("unused")
fun TradingAnalytics.getDirection() = getDirection(getOpinion())
