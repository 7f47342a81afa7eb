/*
 * Groups the text used when a trading analysis is shared: section titles such as support,
 * resistance and pivot, plus a change description for each of the intraday, short-term and
 * medium-term horizons.
 */
package com.miralio.android.pa.domain.model

data class TradingAnalyticsShareStrings(
    val alternativeScenarioTitle: String,
    val commentTitle: String,
    val currentTrendTitle: String,
    val description: String,
    val intradayChangeDescription: String,
    val intradayTitle: String,
    val lastTitle: String,
    val mediumTermTitle: String,
    val mtChangeDescription: String,
    val ourPreferenceTitle: String,
    val pivotTitle: String,
    val resistanceTitle: String,
    val shortTermTitle: String,
    val stChangeDescription: String,
    val supportTitle: String
)
