/*
 * Dependency-free ValriRoConfig that returns fixed values: each read builds features with all six
 * flags true, including minLotSize, and all three URL getters return empty strings.
 */
package com.miralio.android.pa.valriro.data.configs

import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig
import com.miralio.android.pa.valriro.domain.models.ValriRoFeatures
import javax.inject.Inject

class FakeValriRoConfig @Inject constructor() : ValriRoConfig {
    /**
     * A new ValriRoFeatures object is built on every read, because this is a getter rather than a
     * stored value.
     */
    override val valriRoVisibleFeatures: ValriRoFeatures?
        get() = ValriRoFeatures(
            cymeNexProtection = true,
            negativeBalanceProtection = true,
            swapFreeLevel = true,
            gapLevelProtection = true,
            zeroStopLevels = true,
            minLotSize = true,
        )

    override val priceGapProtectionUrl: String get() = ""
    override val cymeNexProtectionUrl: String get() = ""
    override val ultraTightStopLevelsUrl: String get() = ""
}
