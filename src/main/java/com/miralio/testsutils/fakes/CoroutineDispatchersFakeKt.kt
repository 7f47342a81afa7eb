/*
 * Shortcuts that build a CoroutineDispatchersFake from standardTestDispatcher or
 * unconfinedTestDispatcher called on the receiving TestScope.
 */
@file:JvmName("CoroutineDispatchersFakeKt")

package com.miralio.testsutils.fakes

import com.miralio.testsutils.utils.standardTestDispatcher
import com.miralio.testsutils.utils.unconfinedTestDispatcher
import kotlinx.coroutines.test.TestScope

fun TestScope.standardCoroutinesDispatchers() = CoroutineDispatchersFake(standardTestDispatcher())
fun TestScope.unconfinedCoroutinesDispatchers() = CoroutineDispatchersFake(unconfinedTestDispatcher())
