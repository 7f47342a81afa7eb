/*
 * Decides whether a calendar filter is empty.
 */
@file:JvmName("CalendarFilterKt")

package com.miralio.features.calendar.api

/**
 * Currencies are not checked, so a filter with only currencies counts as empty.
 */
val CalendarFilter.isEmpty: Boolean
    get() = countries.isEmpty() && minVolatility == 0
