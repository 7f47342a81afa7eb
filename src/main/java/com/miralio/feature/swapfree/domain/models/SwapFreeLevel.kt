/*
 * A SwapFreeStatus case holding a color. asLevel casts to it and gives null for any other status.
 */
package com.miralio.feature.swapfree.domain.models

data class SwapFreeLevel(
    val color: Int
) : SwapFreeStatus

fun SwapFreeStatus.asLevel(): SwapFreeLevel? {
    return this as? SwapFreeLevel
}
