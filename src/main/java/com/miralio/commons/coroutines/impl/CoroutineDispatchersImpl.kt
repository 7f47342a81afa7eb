/*
 * Maps each dispatcher onto the matching global kotlinx.coroutines Dispatchers value.
 */
package com.miralio.commons.coroutines.impl

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchersImpl @Inject constructor() : CoroutineDispatchers {
    /**
     * These getters read the global on every access instead of capturing it at construction, so a
     * replaced Dispatchers.Main is picked up.
     */
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
