/*
 * Base for requests whose data may not be ready yet. Subclasses supply singleRequest, and invoke
 * either calls it once or polls until expectedLoadedTime.
 */
package com.miralio.features.terminal.impl.domain.usecases

import androidx.annotation.VisibleForTesting
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import kotlinx.coroutines.delay

internal abstract class RepeatingUseCase<Args, Result>(
    private val dateFactory: NowDateFactory
) {
    suspend operator fun invoke(
        args: Args,
        expectedLoadedTime: Long
    ): Result? {
        // When the expected time has already come, a single request is made and its null result is
        // returned as is.
        return if (dateFactory.millis() >= expectedLoadedTime) {
            singleRequest(args)
        } else {
            invokeAndRetry(args, expectedLoadedTime)
        }
    }

    abstract suspend fun singleRequest(args: Args): Result?

    // Retries every DELAY_TIME ms until a result arrives or the expected time has passed
    private suspend fun invokeAndRetry(args: Args, expectedLoadedTime: Long): Result? {
        var response: Result?

        do {
            response = singleRequest(args)
            if (response != null) break

            // The time check follows the wait, so with an expected time 12 s ahead, requests run
            // at 0, 5 and 10 s, and null is returned near 15 s.
            delay(DELAY_TIME)
        } while (response == null && dateFactory.millis() <= expectedLoadedTime)

        return response
    }

    companion object {
        @VisibleForTesting
        const val DELAY_TIME = 5 * 1000L
    }
}
