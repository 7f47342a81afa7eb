/*
 * Runs one profile refresh through the use case's ProfileManager, passing true, and cancels it
 * after five seconds.
 */
package app.usecase

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout

class ProfileUpdateCoroutine(val profileUseCase: UpdateProfileAsyncUseCase) {

    suspend fun refreshWithTimeout() {
        val timeout = 5.seconds

        // After 5 seconds withTimeout throws TimeoutCancellationException to the caller; the
        // refresh is only cut off at a suspension point.
        withTimeout(timeout) {
            refreshProfile()
        }
    }

    private suspend fun refreshProfile() {
        profileUseCase.profileManager.refreshProfile(true)
    }

}
