/*
 * A one-shot event stream: setValue emits without suspending, and since nothing is replayed,
 * collectors that arrive late miss earlier values.
 */
package com.miralio.core.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class InputFlow<T> {
    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails. With no collectors the value is
     * discarded, and a slow collector gets the newest pending value, so of 1 and 2 it gets 2.
     */
    val sharedFlow = MutableSharedFlow<T?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun listen(): Flow<T?> {
        return sharedFlow.asSharedFlow()
    }

    fun setValue(value: T?) {
        sharedFlow.tryEmit(value)
    }
}
