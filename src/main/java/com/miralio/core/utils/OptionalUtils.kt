/*
 * Drops emissions whose Optional is empty and emits the unwrapped values.
 */
package com.miralio.core.utils

import com.miralio.android.pa.api.utils.Optional
import io.reactivex.Observable

fun <T> Observable<Optional<T>>.filterOptional(): Observable<T> =
    this
        .filter { it.isPresent() }
        .map { it.get() }
