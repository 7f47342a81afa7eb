package com.miralio.core.utils.refreshtrigger

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * A refresh trigger that carries data of type [T]: every [trigger] call passes its data through
 * [configuration] (e.g. [debounceTrigger] or [throttleTrigger]) to [flow]. The [initial] trigger
 * is emitted first, and only reaches [flow] when it is active.
 */
open class TypedRefreshTrigger<T>(
    initial: Trigger<T>,
    configuration: Flow<Trigger<T>>.() -> Flow<Trigger<T>> = { this },
) {

    data class Trigger<T>(val data: T, val isActive: Boolean = true)

    private val triggers = MutableSharedFlow<Trigger<T>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply { tryEmit(initial) }

    val flow: Flow<T> = triggers.configuration()
        .filter { it.isActive }
        .map { it.data }

    fun trigger(data: T) {
        triggers.tryEmit(Trigger(data))
    }

    companion object
}
