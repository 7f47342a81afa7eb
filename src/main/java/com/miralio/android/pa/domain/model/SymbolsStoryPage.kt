/*
 * Story page listing symbols with optional values over one date range.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

class SymbolsStoryPage(
    val startDate: Date,
    val endDate: Date,
    val ordersCount: Int,
    val symbols: List<Pair<String, Double?>>
) : StoryPage()
