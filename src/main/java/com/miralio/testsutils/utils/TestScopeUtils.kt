/*
 * Builds test dispatchers that share the TestScope's scheduler, so virtual time covers coroutines
 * launched on them; the standard dispatcher queues tasks, while the unconfined one runs them
 * eagerly.
 */
package com.miralio.testsutils.utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher

@ExperimentalCoroutinesApi
fun TestScope.standardTestDispatcher(): TestDispatcher = StandardTestDispatcher(testScheduler)

@ExperimentalCoroutinesApi
fun TestScope.unconfinedTestDispatcher(): TestDispatcher = UnconfinedTestDispatcher(testScheduler)
