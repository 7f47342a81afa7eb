/*
 * Groups the swap, negative balance protection and cymeNex protection totals; both protections
 * carry an enabled flag, swap has none.
 */
package com.miralio.features.performance.impl.domain.models.benefits

class BenefitData(
    val swap: Benefit,
    val negativeBalanceProtection: Benefit,
    val negativeBalanceProtectionEnabled: Boolean,
    val cymeNexProtection: Benefit,
    val cymeNexProtectionEnabled: Boolean
)
