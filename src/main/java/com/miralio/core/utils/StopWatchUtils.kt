/*
 * Emits from, from minus one, and so on down to 0, pausing one second after each value; a negative
 * start emits nothing.
 */
package com.miralio.core.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun stopWatch(from: Int): Flow<Int> {
    return flow {
        for (value in from downTo 0) {
            emit(value)
            delay(1000)
        }
    }
}
