/*
 * Groups the IO, main and default dispatchers behind one replaceable interface.
 */
package com.miralio.core.utils

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val io: CoroutineDispatcher
    val main : CoroutineDispatcher
    val default: CoroutineDispatcher
}
