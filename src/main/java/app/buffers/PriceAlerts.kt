/*
 * Trading-flow marker that carries only a symbol.
 */
package app.buffers

data class PriceAlerts(val symbol: String) : TradingFlowMarker
