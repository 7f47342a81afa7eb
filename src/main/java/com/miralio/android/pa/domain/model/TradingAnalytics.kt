/*
 * Holds one trading analysis record and derives short display text from it. The opinion score is
 * taken from the options field that matches the record's time frame. That score is then turned
 * into an arrow, and the time frame is shortened to a label.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

data class TradingAnalytics(
    val summary: String,
    val lightImageSmall: String,
    val lightImageMedium: String,
    val darkImageSmall: String,
    val darkImageMedium: String,
    val product: String,
    val currency: String?,
    val timestamp: Long,
    val date: Date,
    val country: String?,
    val timeFrame: TimeFrame,
    val options: Options,
    val instrument: String,
    val movements: Movements,
    val id: Int,
    val title: String,
    val levels: Levels,
    val body: Body?
)

/**
 * Picks the options field for the current timeFrame. The when has no else branch, so any new
 * TimeFrame case must be added here before it compiles.
 */
fun TradingAnalytics.getOpinion(): Int? {
    return when(timeFrame) {
        TimeFrame.INTRADAY -> options.opinionIntraday
        TimeFrame.ST -> options.opinionST
        TimeFrame.MT -> options.opinionMT
    }
}

/**
 * A null opinion, or one outside -2..2, gives an empty string; opinion 1 gives a single up arrow.
 */
fun TradingAnalytics.getDirection(): String {
    return getOpinion()
        ?.let { getDirection(it) }
        ?: ""
}

fun TradingAnalytics.getShortTimeFrame(): String {
    return when(timeFrame) {
        TimeFrame.INTRADAY -> "D"
        TimeFrame.ST -> "ST"
        TimeFrame.MT -> "MT"
    }
}

/**
 * Scores 2, 1, 0, -1 and -2 map to double up, up, flat, down and double down arrows.
 */
fun getDirection(opinion: Int): String {
    return when (opinion) {
        2 -> "↑↑"
        1 -> "↑"
        0 -> "→"
        -1 -> "↓"
        -2 -> "↓↓"
        else -> ""
    }
}
