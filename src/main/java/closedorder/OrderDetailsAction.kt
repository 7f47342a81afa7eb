/*
 * Builds the closed-order dialog when navigation invokes this factory, passing the held order to
 * RewardsReducer.createClosedOrderDialog. The constructor used decides whether the dialog
 * refreshes, and balance-change handling is always off.
 */
package closedorder

import androidx.fragment.app.c1_2
import com.miralio.terminal.connection.model.Order
import app.rewards.RewardsReducer
import com.miralio.navigation.api.Factory
import orders.OrderSource

class OrderDetailsAction : Factory {
    // 0 when built with the two-argument constructor, 1 otherwise
    private val mode: Int
    private val order: Order

    /**
     * Single-argument form sets mode 1, so the dialog is built with refresh false.
     */
    constructor(order: Order) {
        mode = 1
        this.order = order
    }

    constructor(source: OrderSource, order: Order) {
        mode = 0
        this.order = order
    }

    override fun invoke(it: c1_2): Any? {
        return RewardsReducer.createClosedOrderDialog(
            order = order,
            refresh = mode == 0,
            handleBalanceChange = false
        )
    }
}
