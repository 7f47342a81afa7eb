/*
 * Lets a lifecycle-bound component collect flows only while its owner is at least in a given
 * state. Collection restarts each time the owner reaches that state and is cancelled when it falls
 * below it. The returned Job cancels the whole collection.
 */
package com.miralio.core.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

interface FlowSubscriber {
    val flowLifecycleOwner: LifecycleOwner
    fun <T> Flow<T>.launchAndCollectIn(
        state: Lifecycle.State,
        collector: suspend (T) -> Unit
    ): Job {
        return flowLifecycleOwner.lifecycleScope.launch {
            flowLifecycleOwner.repeatOnLifecycle(state) {
                // collectLatest cancels a still-running collector call when a newer value arrives,
                // so a slow collector acts only on the latest value.
                this@launchAndCollectIn.collectLatest(collector)
            }
        }
    }

    fun <T> launchAndCollectInStarted(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
        flow.launchAndCollectIn(Lifecycle.State.STARTED, collector)

    fun <T> launchAndCollectInResumed(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
        flow.launchAndCollectIn(Lifecycle.State.RESUMED, collector)

    fun <T> launchAndCollectInCreated(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
        flow.launchAndCollectIn(Lifecycle.State.CREATED, collector)

    @Suppress("UNCHECKED_CAST")
    fun <T, R : T> subscribe(flow: Flow<R>, collector: (T) -> Unit) {
        // Null values are skipped; since R is a subtype of T, the cast is an upcast.
        launchAndCollectInStarted(flow) { value -> value?.let { collector(it as T) } }
    }
}
