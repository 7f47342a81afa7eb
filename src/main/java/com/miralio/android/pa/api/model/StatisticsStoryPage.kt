/*
 * A story page of statistics for a date range: buy, sell and order counts, a dated series of tvUsd
 * values, and total, withdrawal and profit figures in USD.
 */
package com.miralio.android.pa.api.model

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
