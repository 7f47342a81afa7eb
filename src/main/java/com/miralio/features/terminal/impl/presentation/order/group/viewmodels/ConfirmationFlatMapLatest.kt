/*
 * Turns one orders-and-editing pair into a stream. The stream replays that pair downstream for
 * every false value of the view model's confirmationStateFlow, and true values add nothing.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class ConfirmationFlatMapLatest(private val model: EditOrdersViewModel) {

    suspend operator fun invoke(flow: FlowCollector<Pair<List<Order>, Boolean>>, pair: Pair<List<Order>, Boolean>) {
        val (orders, isEditingEnabled) = pair
        // Re-emits the same orders whenever the confirmation state turns false
        val mappedFlow = model.confirmationStateFlow
            .filter { !it }
            .map { Pair(orders, isEditingEnabled) }
        // emitAll keeps suspending while confirmationStateFlow stays active. This call ends only
        // when that flow completes or the collecting coroutine is cancelled.
        flow.emitAll(mappedFlow)
    }
}
