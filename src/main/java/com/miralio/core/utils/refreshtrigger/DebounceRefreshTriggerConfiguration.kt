package com.miralio.core.utils.refreshtrigger

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex

/**
 * Creates a RefreshTrigger that triggers after a specified [duration] has elapsed since
 * the last trigger. Any additional triggers that occur within this period reset the timer.
 *
 * Example: If set to 5 seconds and no trigger occurs for 5 seconds after the last trigger,
 * the trigger is emitted.
 *
 * @param duration The debounce delay
 */
fun RefreshTrigger.Companion.debounceTrigger(duration: Duration, activeOnStart: Boolean = true) = RefreshTrigger(activeOnStart) {
    // Starting inactive removes the zero delay for the first trigger.
    triggerDebounce(duration, !activeOnStart)
}

/**
 * Creates a TypedRefreshTrigger that triggers after a specified [duration] has elapsed since
 * the last trigger. Any additional triggers that occur within this period reset the timer.
 *
 * Example: If set to 5 seconds and no trigger occurs for 5 seconds after the last trigger,
 * the trigger is emitted.
 *
 * @param duration The debounce delay
 */
fun <T> TypedRefreshTrigger.Companion.debounceTrigger(initial: TypedRefreshTrigger.Trigger<T>, duration: Duration) = TypedRefreshTrigger(initial) {
    // An inactive initial trigger removes the zero delay for the first emission.
    triggerDebounce(duration, !initial.isActive)
}

// The first trigger passes without delay unless the trigger starts inactive
fun <T> Flow<TypedRefreshTrigger.Trigger<T>>.triggerDebounce(
    duration: Duration,
    inactive: Boolean = false,
) = withIndex()
    .debounce { if (!inactive && it.index == 0) Duration.ZERO else duration }
    .map { it.value }
