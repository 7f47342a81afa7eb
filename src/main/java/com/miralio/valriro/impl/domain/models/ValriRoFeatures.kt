/*
 * Per-feature visibility flags, plus a default set used when the config supplies none.
 */
package com.miralio.valriro.impl.domain.models

data class ValriRoFeatures(
    val cymeNexProtection: Boolean,
    val negativeBalanceProtection: Boolean,
    val swapFreeLevel: Boolean,
    val gapLevelProtection: Boolean,
    val zeroStopLevels: Boolean,
    val minLotSize: Boolean,
) {
    companion object {
        /**
         * Created once, on first read; only gapLevelProtection and minLotSize are false.
         */
        val DEFAULT by lazy {
            ValriRoFeatures(
                cymeNexProtection = true,
                negativeBalanceProtection = true,
                swapFreeLevel = true,
                gapLevelProtection = false,
                zeroStopLevels = true,
                minLotSize = false
            )
        }
    }
}
