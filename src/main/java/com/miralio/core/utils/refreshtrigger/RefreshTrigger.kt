package com.miralio.core.utils.refreshtrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * A specialized refresh trigger that doesn't carry any data. Used for reloading data
 * where only the refresh signal is needed, not the actual data.
 *
 * Example: Used when refreshing UI without payload.
 *
 * Note: If [combine] method is used, the refresh signal is discarded and the combined flow
 * emits values of type [T] only.
 *
 * @param activeOnStart Indicates whether the trigger is active when initialized.
 * @param configuration Defines how triggers are processed, e.g.,
 *                      [debounceTrigger] or [throttleTrigger].
 */
class RefreshTrigger(
    activeOnStart: Boolean = true,
    configuration: Flow<TypedRefreshTrigger.Trigger<Unit>>.() -> Flow<TypedRefreshTrigger.Trigger<Unit>> = { this },
) : TypedRefreshTrigger<Unit>(TypedRefreshTrigger.Trigger(Unit, activeOnStart), configuration) {

    /**
     * Triggers a refresh without data.
     */
    fun trigger() {
        // Unit is the payload, since this trigger carries no data.
        trigger(Unit)
    }

    /**
     * Combines this refresh trigger with another flow.
     *
     * The combined flow emits the latest value of [flow] whenever the trigger or [flow] emits.
     * The refresh signal is discarded, resulting in a new type: [T] parameter.
     *
     * @param flow The flow to combine with
     * @return A new flow that emits the latest values of [flow]
     */
    fun <T> combine(flow: Flow<T>): Flow<T> = combine(this.flow, flow) { _, new -> new }

    // Kept empty so the debounceTrigger and throttleTrigger extensions can be called on
    // RefreshTrigger.
    companion object
}
