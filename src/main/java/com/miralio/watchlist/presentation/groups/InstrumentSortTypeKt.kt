/*
 * Builds localized labels for sort types. The ticker and daily-change labels get a direction
 * marker from orderArrow after a space, while popularity gets none because it carries no
 * direction.
 */
package com.miralio.watchlist.presentation.groups

import android.content.Context
import com.miralio.features.watchlist.impl.R

internal fun orderArrow(orderByAsc: Boolean) = if (orderByAsc) "\u2191" else "\u2193"

/**
 * The when covers every subtype of the sealed class, so adding a new sort type will not compile
 * until it has a branch here.
 */
fun InstrumentSortType.getName(context: Context): String =
    when (this) {
        is InstrumentSortType.DailyChange ->
            context.getString(R.string.instrument_sort_view_type_daily_change) +
                    " " + orderArrow(orderByAsc)
        is InstrumentSortType.Popularity ->
            context.getString(R.string.instrument_sort_view_type_popularity)
        is InstrumentSortType.Ticker ->
            context.getString(R.string.instrument_sort_view_type_ticker) +
                    " " + orderArrow(orderByAsc)
    }
