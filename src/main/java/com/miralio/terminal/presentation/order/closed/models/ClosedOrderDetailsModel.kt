/*
 * Describes a detail value that is either absent, still loading, or loaded as a single Double.
 */
package com.miralio.terminal.presentation.order.closed.models

sealed interface ClosedOrderDetailsModel {
    object None : ClosedOrderDetailsModel
    object Loading : ClosedOrderDetailsModel
    data class Loaded(val value: Double) : ClosedOrderDetailsModel
}
