/*
 * Suspending callback that receives the chosen leverage as a Long value.
 */
package com.miralio.leverage.presentation

interface OnSelectLeverageListener {

    suspend fun onLeverageSelected(leverage: Long)
}
