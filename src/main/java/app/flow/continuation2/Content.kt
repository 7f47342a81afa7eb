/*
 * Wraps a list of order models as one marker-typed state value.
 */
package app.flow.continuation2

data class Content(val orders: List<OrderModel>) : FlowCollectorMarker
