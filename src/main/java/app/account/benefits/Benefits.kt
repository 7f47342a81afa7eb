/*
 * Pairs each account benefit with its enabled flag, and the swap benefit with an optional
 * SwapFreeLevel status.
 */
package app.account.benefits

import app.swap.SwapFreeLevel

data class Benefits(
    val swap: Benefit,
    val swapStatus: SwapFreeLevel?,
    val negativeBalanceProtection: Benefit,
    val negativeBalanceProtectionEnabled: Boolean,
    val cymeNexProtection: Benefit,
    val cymeNexProtectionEnabled: Boolean,
)
