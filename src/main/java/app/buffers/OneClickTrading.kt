/*
 * Trading-flow marker that carries a symbol and an Origin value.
 */
package app.buffers

import analytics4.Origin

data class OneClickTrading(val symbol: String, val origin: Origin) : TradingFlowMarker
