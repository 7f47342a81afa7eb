/*
 * Shows the open orders of all groups as one flat list, one OpenOrderViewHolder per row.
 * submitItems replaces the list and the amountsHidden flag, then redraws every row; holders read
 * amountsHidden, swipeController and the click callbacks back from the adapter while binding.
 * onViewRecycled cancels a holder's flow collections before it is reused.
 */
package app.openorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.premier.binding.OpenOrderListItemBinding
import app.wrapper.ObjectDelegate
import app.trading.group.GroupModel
import app.trading.group.OrderModel
import swipe.SwipeStateController
import com.miralio.terminal.connection.model.Order

class OpenOrdersAdapter(
    val lifecycleOwner: LifecycleOwner,
    flagLoader: ObjectDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FlowRenderer {

    val swipeController = SwipeStateController().apply {
        openOnlyOne = true
    }

    override var onCloseClick: (OrderModel) -> Unit = {}

    override var onRowClick: (Order) -> Unit = {}

    /**
     * Read by holders during binding; only submitItems changes it.
     */
    var amountsHidden = false
        private set

    private var items: List<OrderModel> = emptyList()

    override fun submitItems(
        data: List<GroupModel>,
        isPrivate: Boolean,
        amountsHidden: Boolean
    ) {
        // Orders are flattened in group order; a group with no orders adds no rows.
        items = ArrayList(data.flatMap { it.orders })
        this.amountsHidden = amountsHidden
        // Rebinds all rows, so each holder restarts its flows and reapplies the new amountsHidden
        // value.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val orderItemBinding = OpenOrderListItemBinding.inflate(inflater, parent)
        return OpenOrderViewHolder(this, orderItemBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder creates only OpenOrderViewHolder.
        val openOrderViewHolder = holder as OpenOrderViewHolder
        val rowItem = this.items[position]

        openOrderViewHolder.bindOrder(rowItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as OpenOrderViewHolder).cancelJobs()
    }
}
