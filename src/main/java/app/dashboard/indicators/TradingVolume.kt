/*
 * Pairs a CurrentValueData payload with its closedOnly flag.
 */
package app.dashboard.indicators

data class TradingVolume(
    val closedOnly: Boolean,
    val volumeData: CurrentValueData
)
