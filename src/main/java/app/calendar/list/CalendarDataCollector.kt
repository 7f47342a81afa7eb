/*
 * Acts as a suspend callback that pushes calendar data into a CalendarFragment's views, and kind
 * picks its role. Kind 0 treats each value as paged items: it hides the presenter, sets the empty
 * view, and hands the items to the adapter. Any other kind treats the value as a load state that
 * switches between the progress presenter and the empty view. A value of the wrong type for the
 * kind fails with a ClassCastException.
 */
package app.calendar.list

import com.miralio.calendar.presentation.CalendarFragment
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.paging2.PagedItems
import posting.PostedTask
import viewutils.setVisibleOrGone

class CalendarDataCollector(
    private val fragment: CalendarFragment,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {

        when (kind) {
            0 -> {
                val k = value as PagedItems<*>
                fragment.presenter.hide()
                fragment.binding.emptyView.setVisibleOrGone(k.items.isEmpty())
                fragment.adapter.run {
                    this.data = k.items
                    refresh()
                }
                // A total of -1 skips the follow-up task; posting to the list view defers the task
                // to the view's message queue, after the new data has been handed over.
                if (k.total != -1) {
                    fragment.binding.listView.post(PostedTask(11, fragment, k))
                }
            }

            else -> {
                val loadState = value as CalendarLoadState
                when (loadState) {
                    is ErrorWithAction -> {
                        fragment.presenter.hide()
                        fragment.binding.emptyView.setVisibleOrGone(true)
                    }

                    ProfitLossResultLoading -> {
                        fragment.binding.emptyView.setVisibleOrGone(false)
                        fragment.presenter.show()
                    }

                    else -> {}
                }
            }
        }
    }
}
