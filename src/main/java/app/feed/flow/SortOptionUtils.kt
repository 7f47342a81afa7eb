/*
 * Extension helpers that map a SortOption to its arrow glyph and its label string resource, plus a
 * shared ErrorCode instance.
 */
package app.feed.flow

import app.common.ErrorCode
import com.miralio.android.pa.R

val defaultFormatter = ErrorCode(29)

fun SortOption.sortArrow(): String {
    // None gives an empty string.
    return when (direction) {
        BroadcastHub.None -> ""
        BroadcastHub.ByAsc -> "↑"
        BroadcastHub.ByDesc -> "↓"
    }
}

fun SortOption.sortLabelRes(): Int {
    // This when has no else branch, so it compiles only while these three classes are the only
    // SortOption subtypes. A new subtype needs a new branch here.
    return when (this) {
        is DailyChangeSort -> R.string.instrument_sort_view_type_daily_change
        is PopularitySort -> R.string.instrument_sort_view_type_popularity
        is TickerSort -> R.string.instrument_sort_view_type_ticker
    }
}
