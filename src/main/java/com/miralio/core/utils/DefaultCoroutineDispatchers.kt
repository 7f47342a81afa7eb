/*
 * Maps each dispatcher to the matching kotlinx Dispatchers singleton, reading it through a getter
 * on every access instead of storing it.
 */
package com.miralio.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultCoroutineDispatchers : CoroutineDispatchers {
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val default: CoroutineDispatcher get() = Dispatchers.Default
}
