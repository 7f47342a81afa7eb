/*
 * Runs a suspending action and rethrows any Throwable it raises as the mapper's converted
 * Exception.
 */
@file:JvmName("NetworkApiErrorMapperKt")

package com.miralio.android.pa.api.utils

suspend fun <T> NetworkApiErrorMapper.call(action: suspend () -> T): T {
    return try {
        action()
    } catch (throwable: Throwable) {
        throw map(throwable)
    }
}
