/*
 * Collects view-model flows for the calendar list, and kind selects its role. Kind 0 forwards each
 * load state to loadState. Any other kind turns a grouped item list into PagedItems on
 * selectedGroup. The list role finds the first upcoming event only while grouping is on and the
 * refresh counter is still zero. When showMore is on, it appends a show-more marker in the last
 * item's group.
 */
package app.calendar.list

import group.Group2
import group.GroupItem
import kotlinx.coroutines.flow.FlowCollector
import listitems.ItemHolder
import listmarkers.ShowMoreMarker
import app.error4.CalendarLoadState
import app.paging2.PagedItems

internal class CalendarListCollector(private val viewModel: CalendarViewModel, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                viewModel.loadState.setValue(value as CalendarLoadState)
            }

            else -> {
                var items = value as List<GroupItem?>
                val calendarContext = viewModel.calContext
                val group2State = viewModel.selectedGroup
                // index of the first upcoming event, or -1
                var firstNotPast = -1
                var lastGroup: Group2? = null
                if (calendarContext.grouping && viewModel.refreshCounter.value == 0) {
                    // For example, events past, upcoming, upcoming give 1, and a list with nothing
                    // upcoming leaves -1.
                    firstNotPast = items.indexOfFirst {
                        if (it != null && it.group != lastGroup) {
                            lastGroup = it.group
                        }
                        ((it?.item as? ItemHolder)?.content as? CalendarEventItem)?.item?.let { event -> !event.past } == true
                    }
                }
                if (items.isNotEmpty() && calendarContext.showMore) {
                    // A non-empty list of three items becomes four; the !! throws if the last item
                    // is null.
                    items = items + GroupItem(ShowMoreMarker, items.last()!!.group)
                }
                group2State.value = PagedItems(items, firstNotPast)
            }
        }
    }
}
