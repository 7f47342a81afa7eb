package image.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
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
            // The waiting continuation resumes each time the owner reaches STARTED (case 1 of the
            // shared app.scope.MultiLifecycleObserver).
            val multiLifecycleObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resumeWith(Result.success(Unit))
                }
            }
            observer = multiLifecycleObserver
            lifecycle.addObserver(multiLifecycleObserver)
        }
    } finally {
        observer?.let(lifecycle::removeObserver)
    }
}
