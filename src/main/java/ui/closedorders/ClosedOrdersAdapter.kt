/*
 * Pages a mixed list of day headers, closed orders and a trailing show-more item into three holder
 * types. The view-type numbers returned by `getItemViewType` must match the branches in
 * `onCreateViewHolder`. The order and show-more holders keep a reference to this adapter, which
 * they use to read `showFlags` and `flagLoader` and to call the click callbacks.
 */
package ui.closedorders

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.terminal.impl.databinding.ListItemClosedOrderBinding
import com.miralio.features.terminal.impl.databinding.ListItemClosedOrderHeaderBinding
import com.miralio.features.terminal.impl.databinding.ListItemOrdersShowMoreBinding
import app.wrapper.ObjectDelegate
import app.balance.GroupHeader
import app.flow.continuation2.OrderModel
import orderitems.ShowAnimationEvent
import com.miralio.android.uikit.utils.layoutInflater

class ClosedOrdersAdapter(
    val showFlags: Boolean,
    val flagLoader: ObjectDelegate,
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(ClosedOrdersDiffCallback) {

    /**
     * Both callbacks default to no-ops and are read at click time, so they can be assigned after
     * the holders are created.
     */
    var onOrderClick: (OrderModel) -> Unit = {}
    var onShowMoreClick: () -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        // Uses `getItem`, which Paging treats as an access that can trigger loading, whereas
        // binding uses `peek`.
        val item = getItem(position)
        return when (item) {
            is GroupHeader -> 0
            is OrderModel -> 1
            is ShowAnimationEvent -> 2
            else -> error("Unsupported item type: $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> HeaderViewHolder(
            ListItemClosedOrderHeaderBinding.inflate(parent.layoutInflater, parent, false)
        )

        1 -> OrderViewHolder(
            adapter = this,
            binding = ListItemClosedOrderBinding.inflate(parent.layoutInflater, parent, false)
        )

        2 -> ShowMoreViewHolder(
            adapter = this,
            binding = ListItemOrdersShowMoreBinding.inflate(parent.layoutInflater, parent, false)
        )

        else -> error("Unsupported view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item (an unloaded placeholder) leaves the holder unbound.
        val item = peek(position) ?: return
        when (item) {
            is GroupHeader -> (holder as HeaderViewHolder).bind(item)
            is OrderModel -> {
                // an order opens its group after a header and closes it before anything but another order
                val isFirst = position > 0 && peek(position - 1) is GroupHeader
                val next = position + 1
                // Example: for [Header, O1, O2, ShowMore], O1 gets isFirst=true and isLast=false,
                // and O2 gets isFirst=false and isLast=true. An order at the end of the list gets
                // isLast from `next == itemCount` before any peek past the end.
                val isLast = next == itemCount || peek(next) !is OrderModel
                (holder as OrderViewHolder).bind(item, isFirst, isLast)
            }
            is ShowAnimationEvent -> (holder as ShowMoreViewHolder).bind(item)
            else -> error("Unsupported item: $item")
        }
    }
}
