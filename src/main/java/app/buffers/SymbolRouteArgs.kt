/*
 * Pairs a symbol with a signal route, either of which may be null.
 */
package app.buffers

import order.signal.SignalRoute

internal data class Args(val symbol: String?, val route: SignalRoute?)
