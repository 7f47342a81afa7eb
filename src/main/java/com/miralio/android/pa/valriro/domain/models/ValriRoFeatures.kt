/*
 * Holds on/off flags for six trading-condition features. DEFAULT turns on four of them and leaves
 * gap-level protection and min lot size off.
 */
package com.miralio.android.pa.valriro.domain.models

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
         * lazy builds this instance on first access and returns the same one on every later
         * access.
         */
        val DEFAULT: ValriRoFeatures by lazy {
            ValriRoFeatures(
                cymeNexProtection = true,
                negativeBalanceProtection = true,
                swapFreeLevel = true,
                gapLevelProtection = false,
                zeroStopLevels = true,
                minLotSize = false,
            )
        }
    }
}
