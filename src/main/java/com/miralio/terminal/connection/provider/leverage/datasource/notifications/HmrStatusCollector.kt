/*
 * Emits Unit downstream for each UpdateEvent and drops its hmrStatus value.
 */
package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import kotlinx.coroutines.flow.FlowCollector

internal class HmrStatusCollector constructor(
    val downstream: FlowCollector<Unit>
) : FlowCollector<UpdateEvent> {

    override suspend fun emit(value: UpdateEvent) {
        downstream.emit(Unit)
    }
}
