/*
 * Groups fifteen text values, named as titles and descriptions, into one value object so they can
 * be passed together.
 */
package com.miralio.android.pa.api.model

/**
 * Every field is a non-null String with no default, so construction needs all fifteen values.
 */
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
