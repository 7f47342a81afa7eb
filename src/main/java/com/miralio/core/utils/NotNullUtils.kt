/*
 * Runs func only when both arguments are non-null: ifNotNull(2, 3) { a, b -> a + b } gives 5, and
 * if either argument is null it gives null.
 */
package com.miralio.core.utils

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun <T1 : Any, T2 : Any, R : Any> ifNotNull(t1: T1?, t2: T2?, func: (T1, T2) -> R): R? {
    contract {
        callsInPlace(func, InvocationKind.AT_MOST_ONCE)
    }
    return if (t1 != null && t2 != null) func(t1, t2) else null
}
