package image.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.scope.MultiLifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until [lifecycle] is at least started, then removes the observer it registered. */
suspend fun waitUntilStarted(lifecycle: Lifecycle) {
    // When the lifecycle is already started, it returns without registering an observer.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Declared outside the suspend block so that finally can unregister it on resume, cancellation
    // or failure.
    var observer: LifecycleObserver? = null
    try {
        return suspendCancellableCoroutine { continuation ->
            val multiLifecycleObserver = MultiLifecycleObserver(1, continuation)
            observer = multiLifecycleObserver
            lifecycle.addObserver(multiLifecycleObserver)
        }
    } finally {
        observer?.let(lifecycle::removeObserver)
    }
}
