package com.miralio.valriro.impl.domain.configs

import com.miralio.valriro.impl.domain.models.ValriRoFeatures

interface ValriRoConfig {

    val cymeNexProtectionUrl: String

    val priceGapProtectionUrl: String

    val ultraTightStopLevelsUrl: String

    /**
     * Null means no override; the use case then falls back to ValriRoFeatures.DEFAULT.
     */
    val valriRoVisibleFeatures: ValriRoFeatures?

}
