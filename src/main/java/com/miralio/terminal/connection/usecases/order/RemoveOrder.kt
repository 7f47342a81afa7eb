/*
 * Declares the use case that deletes an order and returns it.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.Order

interface RemoveOrder {

    suspend operator fun invoke(order: Order): Order
}
