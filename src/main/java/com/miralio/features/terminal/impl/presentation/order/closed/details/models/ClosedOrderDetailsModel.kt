/*
 * Holds one closed-order figure as absent, still loading, or a known Double; valueOrNull reads
 * null for both non-Value states.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.models

sealed interface ClosedOrderDetailsModel {
    val valueOrNull: Double?
        get() = (this as? Value)?.value

    data object None : ClosedOrderDetailsModel

    data object Loading : ClosedOrderDetailsModel

    data class Value(val value: Double) : ClosedOrderDetailsModel

    companion object {
        /**
         * Null becomes None, never Loading; any other number becomes Value.
         */
        fun valueOrNull(value: Double?): ClosedOrderDetailsModel = value?.let(ClosedOrderDetailsModel::Value) ?: None
    }
}
