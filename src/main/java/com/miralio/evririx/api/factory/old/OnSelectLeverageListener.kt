/*
 * Callback that receives a selected leverage as a Long inside a coroutine.
 */
package com.miralio.evririx.api.factory.old

interface OnSelectLeverageListener {
    suspend fun onLeverageSelected(leverage: Long)
}
