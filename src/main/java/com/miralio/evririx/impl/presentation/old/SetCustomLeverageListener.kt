/*
 * Callback for applying a user-chosen leverage value from a suspend context.
 */
package com.miralio.evririx.impl.presentation.old

interface SetCustomLeverageListener {

    suspend fun setCustomLeverage(leverage: Long)
}
