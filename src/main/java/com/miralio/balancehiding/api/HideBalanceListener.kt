/*
 * Contract for switching balance hiding's flip detection on and off.
 */
package com.miralio.balancehiding.api

interface HideBalanceListener {

    fun start()
    fun stop()

}
