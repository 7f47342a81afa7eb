package app.flow13

import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration

class RetryWithBackoff(
    var minDelay: Duration = -Duration.INFINITE,
    var maxDelay: Duration = -Duration.INFINITE,
) {

    /**
     * Retries the given [block] until it succeeds.
     * Every failure is first passed to [isRetry], which may throw to stop retrying.
     * The delay between attempts is increased exponentially with each retry.
     * The first delay is [minDelay] and the delay never exceeds [maxDelay].
     * @param block The suspendable function to retry, given the current attempt number.
     * @param isRetry Called with the error and the number of the failed attempt.
     */
    suspend inline fun <R> retryWithBackoff(
        block: suspend (Int) -> R,
        isRetry: suspend (Throwable, Int) -> Unit
    ): R {
        // With the default bounds both values are negative, so delay returns at once and attempts
        // run back to back.
        var delay = minDelay.inWholeMilliseconds
        val maxDelay = this.maxDelay.inWholeMilliseconds
        var attempt = 1
        while (true) {
            try {
                return block(attempt)
            } catch (e: Throwable) {
                // Runs before the wait, so throwing here stops retrying without delaying.
                isRetry(e, attempt)
                attempt += 1
                kotlinx.coroutines.delay(delay)
                // Uses the already-incremented attempt: minDelay 100 ms gives waits of 100, 400
                // (100*2^2), then 3200 (400*2^3), capped at maxDelay.
                delay = min((delay * 2.0.pow(attempt)).roundToLong(), maxDelay)
            }
        }
    }
}
