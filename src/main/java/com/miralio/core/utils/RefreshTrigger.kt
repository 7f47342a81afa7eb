/*
 * Turns trigger() calls into one-shot signals held in a state flow, and gates another flow on them
 * and on enabled.
 */
package com.miralio.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class RefreshTrigger(activeOnStart: Boolean = true) {

    var enabled: Boolean = true

    private val stateFlow = MutableStateFlow(activeOnStart)

    // Emits once per trigger and resets the state right after.
    val triggerFlow: Flow<Boolean> = stateFlow.filter { it }
        .onEach { stateFlow.value = false }

    fun trigger() {
        stateFlow.tryEmit(true)
    }

    fun <T> combine(flow: Flow<T>): Flow<T> {
        // Emits nothing before the first trigger, then the latest flow value on each trigger or
        // new value.
        return triggerFlow.combine(flow) { _, value -> value }.filter { enabled }
    }
}
