package app.auth2

import metrics.TrackedMetric
import kotlin.jvm.internal.Ref

class ProfileLoadedTracker(
    private val resultRef: Ref.ObjectRef<TrackedMetric?>,
    private val state: AppInitializer,
    private val owner: RalsaRexArgs
) {
    suspend fun track(attempt: Int): Any? {
        val metric = state.metricFactory.create()
        metric.eventName = "profile_loaded"
        metric.elementName = "splash_screen"
        // Credential sign-in reports registration or login, and empty args report passcode; this
        // when must cover every RalsaRexArgs type.
        val type = when (owner) {
            is Credentials -> {
                if (owner.isRegistration) "registration" else "login"
            }
            is RalsaRexArgsEmpty -> "passcode"
        }
        metric.elementType = type
        metric.markStartTime()
        // Stored before syncProfile runs, so holders of this ref see the started metric even if
        // the sync throws.
        resultRef.element = metric
        return state.syncProfile()
    }
}
