/*
 * Holds one calendar event's date, volatility, country, currency and figures; implementing
 * java.io.Serializable lets instances go through Java serialization.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

/**
 * actual, consensus and previous are nullable, so a missing figure is null, not zero.
 */
data class CalendarEvent(
    val id: Int,
    val externalId: String,
    val event: String,
    val date: Date,
    val isPreliminary: Boolean,
    val urlSource: String?,
    val volatility: Int,
    val actual: Double?,
    val consensus: Double?,
    val previous: Double?,
    val country: String,
    val isSpeech: Boolean,
    val isReport: Boolean,
    val name: String,
    val desc: String,
    val currency: String,
    val flag: String
) : Serializable
