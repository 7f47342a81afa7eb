/*
 * Flat-map step that reads the incoming value as an index into the form's balance flows.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class BalanceFlowMapper(private val form: OrderEditForm) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A non-Number value fails the cast, and fractions are truncated.
        val index = (value as Number).toInt()
        collector.emitAll(form.balanceFlows[index])
    }
}
