/*
 * Story page holding a date range, an orders count and a list of symbol and number pairs.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class SymbolsStoryPage(val startDate: Date,
                       val endDate: Date,
                       val ordersCount: Int,
                       val symbols: List<Pair<String, Double>>) : StoryPage()
