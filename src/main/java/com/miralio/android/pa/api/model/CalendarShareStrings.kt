/*
 * Holds five required title strings as a value type with generated equality.
 */
package com.miralio.android.pa.api.model

data class CalendarShareStrings(
    val actualTitle: String,
    val consensusTitle: String,
    val linkTitle: String,
    val previousTitle: String,
    val volatilityTitle: String,
)
