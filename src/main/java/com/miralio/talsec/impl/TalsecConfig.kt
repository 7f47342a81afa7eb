/*
 * Decides whether Talsec is enabled, with a runtime switch to turn it off.
 */
package com.miralio.talsec.impl

interface TalsecConfig {
    suspend fun isEnabled(): Boolean
    fun disable()
}
