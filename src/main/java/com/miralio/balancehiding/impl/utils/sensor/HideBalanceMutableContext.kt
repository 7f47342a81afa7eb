/*
 * Holds the hide-balance flag in a state flow that starts at false; this module writes it, while
 * others only read it.
 */
package com.miralio.balancehiding.impl.utils.sensor

import com.miralio.balancehiding.api.HideBalanceContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class HideBalanceMutableContext @Inject constructor() : HideBalanceContext {
    private val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val value: Boolean
        get() = stateFlow.value

    override fun listener(): Flow<Boolean> = stateFlow.asStateFlow()

    fun setValue(value: Boolean) {
        // tryEmit on a MutableStateFlow always succeeds, and setting the same value again doesn't
        // notify collectors.
        stateFlow.tryEmit(value)
    }
}
