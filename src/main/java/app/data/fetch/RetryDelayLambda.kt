/*
 * Decides, for the retryWhen on the captcha token flow, whether another attempt follows and waits
 * before it. It reads connectivity from the owning CaptchaTokenHandler.
 */
package app.data.fetch

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryDelayLambda(
    private val owner: CaptchaTokenHandler
) {
    suspend operator fun invoke(
        flowBuilder: FlowCollector<*>,
        throwable: Throwable,
        count: Long
    ): Boolean =
        if (!owner.internetDetector.check()) {
            // While offline, poll once a second until the connection returns, then retry
            while (true) {
                delay(1.seconds)
                if (owner.internetDetector.check()) break
            }
            true
        } else if (count < 3) {
            delay(100.milliseconds.times(count.toInt()))
            true
        } else {
            false
        }
}
