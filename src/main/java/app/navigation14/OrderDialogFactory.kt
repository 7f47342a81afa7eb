/*
 * Builds order dialogs from a loosely typed payload and extra whose real types depend on type.
 * Types 0 and 1 expect an Order and OrderEditParams and give the pending or the open order dialog.
 * Any other value expects a symbol String and an optional ticket list and gives the orders list
 * dialog. Every dialog also receives the analytics origin.
 */
package app.navigation14

import analytics4.Origin
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.navigation.api.Factory
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import com.miralio.terminal.presentation.order.OrdersDialog
import java.io.Serializable

internal class OrderDialogFactory(
    private val payload: Serializable,
    private val extra: Any?,
    private val navigationEnabled: Boolean,
    private val expanded: Boolean,
    private val origin: Origin,
    private val type: Int
) : Factory<Any, Fragment> {

    @Suppress("UNCHECKED_CAST")
    override fun create(argument: Any): Fragment {
        return when (type) {
            0 -> {
                // A payload of the wrong class throws ClassCastException, and a null extra also
                // throws at the non-null OrderEditParams cast.
                val order = payload as Order
                val initValues = extra as OrderEditParams
                PendingOrderDialog().apply {
                    arguments = Bundle().apply {
                        // This branch stores the ticket and symbol with putSerializable, while the
                        // open-order branch uses putLong and putString under the same keys.
                        putSerializable("order_ticket", order.ticket)
                        putSerializable("symbol", order.symbol)
                        putBoolean("navigation_enabled", navigationEnabled)
                        putSerializable("init_values", initValues)
                        putBoolean("expanded", expanded)
                        putSerializable("origin", origin)
                    }
                }
            }
            1 -> {
                val order = payload as Order
                val initValues = extra as OrderEditParams
                OpenOrderDialog().apply {
                    arguments = Bundle().apply {
                        putLong("order_ticket", order.ticket)
                        putString("symbol", order.symbol)
                        putSerializable("init_values", initValues)
                        putBoolean("expanded", expanded)
                        putBoolean("navigation_enabled", navigationEnabled)
                        putSerializable("origin", origin)
                    }
                }
            }
            else -> {
                val symbol = payload as String
                val tickets = extra as List<Long>?
                val tab = when {
                    navigationEnabled -> "closed"
                    expanded -> "open"
                    else -> "pending"
                }
                // A null ticket list is stored as a null "tickets" entry; otherwise the list is
                // converted to a LongArray.
                OrdersDialog().apply {
                    arguments = bundleOf(
                        "symbol" to symbol,
                        "tab" to tab,
                        "tickets" to tickets?.toLongArray(),
                        "origin" to origin
                    )
                }
            }
        }
    }
}
