/*
 * Ties a touch receiver to a LifecycleOwner: it is registered while the lifecycle scope is active
 * and unregistered when that scope is cancelled.
 */
package com.miralio.core.utils

import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun TouchRouter.registerTouchReceiver(lifecycleOwner: LifecycleOwner, receiver: (MotionEvent) -> Boolean) {
    // If the scope is already cancelled, registration is skipped, so there is nothing to remove.
    if (lifecycleOwner.lifecycleScope.isActive) {
        registerTouchReceiver(receiver)
    }
    // Suspends until the lifecycle scope is cancelled, then drops the receiver
    lifecycleOwner.lifecycleScope.launch {
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation {
                unregisterTouchReceiver(receiver)
            }
        }
    }
}
