package app.common.events

import java.io.IOException

class RetryOnIoErrorLambda(private val mode: Int, private val owner: WatchlistStore) {
    // Logs the error; I/O errors are retried after a 3 second pause
    suspend operator fun invoke(error: Throwable): Boolean {
        owner.scope.logException(error)
        if (error !is IOException) return false

        val duration3Seconds = e22.d_2.g(3, e22.e_2.SECONDS)
        g22.e0_2.p(duration3Seconds)
        return true
    }
}
