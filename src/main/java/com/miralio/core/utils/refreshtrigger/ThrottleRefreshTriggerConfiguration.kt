package com.miralio.core.utils.refreshtrigger

import com.miralio.core.utils.throttleLatest
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex

/**
 * Creates a RefreshTrigger whose triggers are throttled by [duration] with [throttleLatest].
 * The first trigger passes without delay when the trigger is active on start.
 *
 * @param duration The throttle delay
 */
fun RefreshTrigger.Companion.throttleTrigger(duration: Duration, activeOnStart: Boolean = true) = RefreshTrigger(activeOnStart) {
    // Starting inactive removes the zero window for the first trigger.
    triggerThrottle(duration, !activeOnStart)
}

/**
 * Creates a TypedRefreshTrigger whose triggers are throttled by [duration] with [throttleLatest].
 * The first trigger passes without delay when [initial] is active.
 *
 * @param duration The throttle delay
 */
fun <T> TypedRefreshTrigger.Companion.throttleTrigger(initial: TypedRefreshTrigger.Trigger<T>, duration: Duration) = TypedRefreshTrigger(initial) {
    // An inactive initial trigger removes the zero window for the first emission.
    triggerThrottle(duration, !initial.isActive)
}

// The first trigger passes without delay unless the trigger starts inactive
fun <T> Flow<TypedRefreshTrigger.Trigger<T>>.triggerThrottle(
    duration: Duration,
    inactive: Boolean = false,
) = withIndex()
    .throttleLatest { if (!inactive && it.index == 0) Duration.ZERO else duration }
    .map { it.value }
