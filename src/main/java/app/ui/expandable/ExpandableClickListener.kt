/*
 * Toggles one group header in the open-orders list between expanded and collapsed on click,
 * inserting or removing its child rows right below it. The adapter's idCounter holds the time of
 * the last accepted click, which every listener on that adapter checks.
 */
package app.ui.expandable

import android.view.View
import app.openorders.OpenOrdersAdapter
import app.support2.BaseViewHolder
import io.sentry.android.core.SentryLogcatAdapter

class ExpandableClickListener(
    private val state: OpenOrdersAdapter,
    private val itemProvider: BaseViewHolder,
    private val group: GroupHeaderRow,
    private val expanded: Boolean,
    private val childCount: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val groupIndex = group.index
        val isExpanding = expanded
        val now = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 300 ms
        if (now - state.idCounter < 300L) {
            return
        }
        // The time is stored before the toggle, so even a failed toggle blocks clicks for the next
        // 300 ms.
        state.idCounter = now
        try {
            val position = itemProvider.adapterPosition
            val id = state.getGroupId(groupIndex)
            // The saved state and the header flag both flip to the opposite of expanded as
            // captured when the listener was created.
            state.groupStateMap[id] = !isExpanding
            group.expanded = !isExpanding
            if (!isExpanding) {
                // Example: a header at position 5 with childCount 3 gains rows at 6, 7 and 8;
                // collapsing clears that same range.
                state.items.addAll(position + 1, (0 until childCount).map { OrderItemRow(groupIndex, it) })
            } else {
                state.items.subList(position + 1, position + 1 + childCount).clear()
            }
            if (!isExpanding) {
                // Adapter notifications follow the list change so the reported positions match the
                // data.
                state.insertItems(position + 1, childCount)
            } else {
                state.removeItems(position + 1, childCount)
            }
            // Redraws the header row so it shows the new state.
            state.notifyItemRangeChanged(position, 1, null)
        } catch (e: Exception) {
            // Any exception is only logged, and the click ends there.
            SentryLogcatAdapter.d("ExpandableAdapter", "", e)
        }
    }
}
