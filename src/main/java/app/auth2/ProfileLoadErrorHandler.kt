package app.auth2

import metrics.TrackedMetric
import kotlin.jvm.internal.Ref

class ProfileLoadErrorHandler(
    private val owner: AppInitializer,
    private val profileRef: Ref.ObjectRef<TrackedMetric?>
) {
    suspend operator fun invoke(error: Throwable, retryCount: Int) {
        owner.logger.error("Cannot load profile, attempt $retryCount", error)
        // Null when no metric was stored; the error's cause is recorded, or the error itself when it has none.
        profileRef.element?.run {
            logError(error.cause ?: error)
            setLoading(false)
        }
    }
}
