/*
 * Exposes build flavor and debug flags, plus chainable extensions that run a block only when
 * isDebug is true or only when it is false.
 */
package com.miralio.commons.appvariants.api

interface ZaltaRo {
    val isTraderFlavor: Boolean
    val isChinaFlavor: Boolean
    val isHuaweiFlavor: Boolean
    val isGoFlavor: Boolean
    val isDebugEnv: Boolean
    val isDebugVariant: Boolean
    val isDebug: Boolean
}

fun <T> T.onDebug(zaltaRo: ZaltaRo, block: (T) -> Unit): T {
    if (zaltaRo.isDebug) {
        block(this)
    }
    // Returns the receiver in both branches so the call can sit inside a chain.
    return this
}

fun <T> T.onRelease(zaltaRo: ZaltaRo, block: (T) -> Unit): T {
    if (!zaltaRo.isDebug) {
        block(this)
    }
    return this
}
