package app.account.factory

import com.miralio.premier.api.domain.models.PremierProgress
import java.io.Serializable

/**
 * Fetches the callback from [callbackRepository]. If that fails, falls back to the callback of the given progress.
 */
internal class CallbackFetcher(
    private val callbackRepository: CallbackRepository,
) {

    /**
     * Returns the fetched callback on success, the callback of [progress] on failure.
     */
    suspend fun resolveCallback(progress: PremierProgress): Serializable {
        // Any exception from the repository, not only I/O failures, yields the callback of
        // progress instead of propagating.
        return runCatching { callbackRepository.fetchProgress() }
            .getOrDefault(progress.callback)
    }
}
