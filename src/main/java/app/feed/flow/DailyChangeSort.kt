/*
 * A sort option with id "change" whose direction and CipherUtil comparator both follow the
 * ascending flag.
 */
package app.feed.flow

import app.factory3.FlowAdapter

class DailyChangeSort(
    listFlow: FlowAdapter,
    val ascending: Boolean
) : SortOption(
    id = "change",
    direction = if (ascending) BroadcastHub.ByAsc else BroadcastHub.ByDesc,
    comparator = CipherUtil(listFlow, ascending)
)
