/*
 * Abstracts the three dispatchers so that implementations other than the globals can be injected.
 */
package com.miralio.commons.coroutines.api

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}
