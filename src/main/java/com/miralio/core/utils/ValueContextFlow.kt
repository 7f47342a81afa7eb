/*
 * Keeps a nullable value in a StateFlow that listeners collect. setValue ignores values equal to
 * the current one. create starts from null and then sets the given value.
 */
package com.miralio.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class ValueContextFlow<T>(value: T? = null) {

    private val state = MutableStateFlow<T?>(value)

    val value: T?
        get() = state.value

    fun listener(): Flow<T?> = state

    fun setValue(value: T?) {
        if (value != this.value) {
            state.value = value
        }
    }

    companion object {
        fun <T> create(value: T?): ValueContextFlow<T> {
            val holder = ValueContextFlow<T>()
            holder.setValue(value)
            return holder
        }
    }
}
