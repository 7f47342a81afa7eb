/*
 * Pairs countdown text for a market close with the remaining minutes.
 */
package app.instrument

data class MarketCloseCountdown(
    val countdownText: String,
    val remainingMinutes: Int,
)
