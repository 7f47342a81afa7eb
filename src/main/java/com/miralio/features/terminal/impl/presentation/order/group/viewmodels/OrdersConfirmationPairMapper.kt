/*
 * Packs orders and the editing flag into a Pair, and the leading Unit argument is not used.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order

internal class OrdersConfirmationPairMapper {

    operator fun invoke(i: Unit, orders: List<Order>, isEditingEnabled: Boolean): Pair<List<Order>, Boolean> {
        return Pair(orders, isEditingEnabled)
    }
}
