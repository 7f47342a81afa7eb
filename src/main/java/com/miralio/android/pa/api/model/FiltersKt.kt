/*
 * Lists the names of enabled Filters categories in a fixed order; pushEnabled has no name and
 * never appears.
 */
@file:JvmName("FiltersKt")

package com.miralio.android.pa.api.model

fun Filters.getEnabledFiltersNames() = mutableListOf<String>().apply {
    if (signalsEnabled) add("signals")
    if (newsEnabled) add("news")
    if (calendarEnabled) add("calendar")
    if (priceEnabled) add("price")
    if (tradingEnabled) add("trading")
    if (financeEnabled) add("financial")
}.toList()
