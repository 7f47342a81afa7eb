/*
 * Maps each OrderHistoryEntity in an emitted value through the syncer's orderMapper and forwards
 * the result upstream. Mode 0 expects PagingData, and any other mode expects a List.
 */
package app.position.sync

import androidx.paging.PagingData
import androidx.paging.map
import app.entity.OrderHistoryEntity
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector<T>(
    private val upstream: FlowCollector<T>,
    private val mapper: PositionHistorySyncer,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Both casts are unchecked, so a value of the wrong shape for the mode fails with
        // ClassCastException.
        if (mode == 0) {
            upstream.emit(
                (value as PagingData<OrderHistoryEntity>).map(mapper.orderMapper::map) as T
            )
        } else {
            upstream.emit(
                (value as List<OrderHistoryEntity>).map(mapper.orderMapper::map)
                    as T
            )
        }
    }
}
