/*
 * Exposes optional visible-feature flags and three URL strings for callers to read.
 */
package com.miralio.android.pa.valriro.domain.configs

import com.miralio.android.pa.valriro.domain.models.ValriRoFeatures

interface ValriRoConfig {
    /**
     * Null means no feature set is configured.
     */
    val valriRoVisibleFeatures: ValriRoFeatures?
    val cymeNexProtectionUrl: String
    val priceGapProtectionUrl: String
    val ultraTightStopLevelsUrl: String
}
