/*
 * StoryPage holding a date range, an order count and String-to-Double pairs; as a plain class it
 * compares by identity.
 */
package com.miralio.stories.domain.models

import java.util.Date

class SymbolsStoryPage(
    val startDate: Date,
    val endDate: Date,
    val ordersCount: Int,
    val symbols: List<Pair<String, Double>>
) : StoryPage()
