/*
 * Wraps an orders ButtonState as one marker-typed state value.
 */
package app.flow.continuation2

import emptystate.ButtonState

data class EmptyState(val ordersEmptyState: ButtonState) : FlowCollectorMarker
