/*
 * Adds a delete button behind swiped rows of the pending-orders list; pressing it asks for
 * confirmation and then passes that row's order to the fragment's deleteOrder. Both overrides
 * compare the holder's adapter position with the adapter's current item count, so holders whose
 * position is out of range get no swipe or no button.
 */
package com.miralio.android.pa.presentation.order.pending

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.widget.DelegateRecyclerView
import kotlinx.android.synthetic.main.fragment_pending_orders.*
import unnamed.OrderDialogs
import unnamed.OrderModel
import unnamed.SwipeCallback

class PendingOrdersSwipeCallback(
    private val fragment: PendingOrdersFragment,
    view: DelegateRecyclerView
) : SwipeCallback(view) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val itemCount = fragment.listView.adapter.itemCount
        val position = viewHolder.absoluteAdapterPosition

        // Out-of-range positions, such as -1 (RecyclerView.NO_POSITION) or 3 in a three-item list,
        // return 0, so that row cannot be swiped.
        return if (position >= itemCount || position < 0) 0 else super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<SwipeCallback.UnderlayButton>
    ) {
        val itemCount = fragment.listView.adapter.itemCount
        val position = viewHolder.absoluteAdapterPosition

        // A position at or past the item count adds no button.
        if (position >= itemCount) return

        underlayButtons.add(
            UnderlayButton(
                fragment.requireContext(),
                R.drawable.ic_trash,
                fragment.getString(R.string.pending_orders_view_button_delete),
                ContextCompat.getColor(fragment.requireActivity(), R.color.c_danger),
                onClick = { showDeleteConfirmation(fragment, it) }
            )
        )
    }

    companion object {

        private fun showDeleteConfirmation(fragment: PendingOrdersFragment, position: Int) {
            // The order is read and held before the dialog opens, so confirming deletes that order
            // even if row positions change while the dialog is up.
            val order = fragment.listView.adapter.items[position] as OrderModel
            OrderDialogs.showConfirm(context = fragment.requireContext()) {
                fragment.deleteOrder(order)
            }
        }
    }
}
