/*
 * Dispatcher set for tests that returns one dispatcher for default, io and main, so all work runs
 * where the test controls it; with no argument Dispatchers.Unconfined is used.
 */
package com.miralio.testsutils.fakes

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.TestDispatcher

class CoroutineDispatchersFake(val dispatcher: CoroutineDispatcher) : CoroutineDispatchers {
    constructor(testDispatcher: TestDispatcher) : this(testDispatcher as CoroutineDispatcher)
    constructor() : this(Dispatchers.Unconfined)

    override val default: CoroutineDispatcher = dispatcher
    override val io: CoroutineDispatcher = dispatcher
    override val main: CoroutineDispatcher = dispatcher
}
