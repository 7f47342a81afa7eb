/*
 * Wraps a news item, an optional symbol and an optional flow of changes as one list row.
 */
package com.miralio.news.presentation.list

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.core.widget.recycler.optional.ListItem

import kotlinx.coroutines.flow.Flow

data class NewsModel(
    val item: NewsItem,
    val symbol: String?,
    val changes: Flow<Double>?,
    override val layoutId: Int = 0,
    override val id: String = item.id
) : ListItem
