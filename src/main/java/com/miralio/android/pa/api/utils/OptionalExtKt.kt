/*
 * Maps an Optional's value, passing the result, or null when empty, to Optional.ofNullable.
 */
@file:JvmName("OptionalExtKt")

package com.miralio.android.pa.api.utils

fun <T,R> Optional<T>.map(mapper: (T) -> R): Optional<R> {
    return Optional.ofNullable(
        orNull()?.let { mapper(it) }
    )
}
