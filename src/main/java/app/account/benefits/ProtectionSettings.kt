/*
 * Holds the swap benefit and both protection benefits with their enabled flags, without a swap
 * status.
 */
package app.account.benefits

class ProtectionSettings(
    val swap: Benefit,
    val negativeBalanceProtection: Benefit,
    val negativeBalanceProtectionEnabled: Boolean,
    val cymeNexProtection: Benefit,
    val cymeNexProtectionEnabled: Boolean,
)
