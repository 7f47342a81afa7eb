/*
 * Drives a market-close countdown into a flow collector. When the source is disabled or has no
 * expiry, it emits one null and returns. Otherwise it waits until the next whole second, then
 * emits once a second until the coroutine is cancelled. Each emission is either null or a
 * formatted remaining time.
 */
package market.countdown

import account.benefit.state.BenefitUtils
import app.instrument.MarketCloseCountdown
import app.market3.CountdownSource
import app.timeformat.TimeFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import java.util.Date
import kotlin.coroutines.coroutineContext

suspend fun CountdownEmitter(source: CountdownSource, deps: MarketCountdownDependencies, collector: FlowCollector<MarketCloseCountdown?>) {
    val closeTime = source.expiryMillis
    if (!source.enabled || closeTime == null) {
        collector.emit(null as MarketCloseCountdown?)
        return
    }
    val startPosition = System.currentTimeMillis()
    // Align the ticks to the start of the next whole second
    val initialDelay = (1000L - startPosition % 1000L) % 1000L
    delay(initialDelay)
    while (true) {
        if (!coroutineContext.isActive) return
        val timeRemaining = closeTime - System.currentTimeMillis()
        val minutesLeft = timeRemaining / 60000
        // Null is emitted once the close time has passed or while 30 or more minutes remain. For
        // example, 45 minutes left gives null, while 12 minutes left gives a countdown with
        // minutesRemaining 12 in the mmss pattern.
        val shouldDisplay = timeRemaining <= 0 || minutesLeft >= 30
        if (shouldDisplay) {
            collector.emit(null as MarketCloseCountdown?)
        } else {
            val pattern = if (minutesLeft >= 60) TimeFormat.HHmmss else TimeFormat.mmss
            collector.emit(
                MarketCloseCountdown(
                    timeString = BenefitUtils.formatDate(deps.dateFormatter, Date(timeRemaining), pattern, null, 12),
                    minutesRemaining = minutesLeft.toInt()
                )
            )
        }
        delay(1000L)
    }
}
