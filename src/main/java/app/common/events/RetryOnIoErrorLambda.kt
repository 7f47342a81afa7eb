package app.common.events

import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class RetryOnIoErrorLambda(private val mode: Int, private val owner: WatchlistStore) {
    // Logs the error; I/O errors are retried after a 3 second pause
    suspend operator fun invoke(error: Throwable): Boolean {
        owner.scope.logException(error)
        if (error !is IOException) return false

        val duration3Seconds = 3.toDuration(DurationUnit.SECONDS)
        delay(duration3Seconds)
        return true
    }
}
