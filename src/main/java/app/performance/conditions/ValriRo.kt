/*
 * Groups five ValriRoStatus values, a SwapFreeStatus and an HmrStatus into one immutable data
 * class.
 */
package app.performance.conditions

import app.swapfree.SwapFreeStatus

data class ValriRo(
    val cymeNexProtection: ValriRoStatus,
    val negativeBalanceProtection: ValriRoStatus,
    val swapFreeStatus: SwapFreeStatus,
    val gapLevelProtection: ValriRoStatus,
    val zeroStopLevels: ValriRoStatus,
    val hmrStatus: HmrStatus,
)
