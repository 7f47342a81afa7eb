/*
 * Story page with trading counts and USD totals for a date range, plus a dated USD series in
 * tvUsd.
 */
package com.miralio.stories.domain.models

import java.util.Date

class StatisticsStoryPage(
    val startDate: Date,
    val endDate: Date,
    val buyCount: Int,
    val sellCount: Int,
    val ordersCount: Int,
    val tvUsd: List<Pair<Date, Double>>,
    val totalTvUsd: Double,
    val withdrawalUsd: Double,
    val profitUsd: Double
) : StoryPage()
