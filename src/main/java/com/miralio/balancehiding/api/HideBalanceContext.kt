/*
 * Exposes the hide-balance flag as a current value and a stream of changes.
 */
package com.miralio.balancehiding.api

import kotlinx.coroutines.flow.Flow

interface HideBalanceContext {

    fun listener(): Flow<Boolean>
    val value: Boolean

}
