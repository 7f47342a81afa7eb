/*
 * Story page holding buy, sell and order counts plus USD totals for one date range, with tvUsd as
 * a list of dated value points.
 */
package com.miralio.android.pa.domain.model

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
    val profitUsd: Double,
) : StoryPage()
