/*
 * Turns two fragment actions into one function object: kind 0 opens the given Order, and any other
 * kind asks for confirmation before deleting the given OrderModel.
 */
package app.pending.orders

import app.flow.continuation2.OrderModel
import com.miralio.terminal.connection.model.Order
import app.ui.helpers.UiHelpers
import android.content.Context
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment

class PendingOrdersCallback(val fragment: PendingOrdersFragment, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = if (kind == 0) PendingOrdersFragment.openOrder(fragment, arg as Order) else {
        val order = arg as OrderModel
        val context: Context = fragment.requireContext()
        UiHelpers.showDeleteConfirmDialog(context) { fragment.onDeleteOrderConfirmed(order) }
        Unit
    }
}
