/*
 * Loads the ValriRo from the repository and masks each feature that the configured flags, or
 * ValriRoFeatures.DEFAULT, mark as not visible. invoke fetches the data, picks the flags, then
 * rebuilds the model field by field. A hidden status becomes Status.Hidden, and a hidden swap-free
 * level becomes SwapFreeUnknownStatus.
 */
package com.miralio.valriro.impl.domain.usecases

import com.miralio.feature.swapfree.domain.models.SwapFreeUnknownStatus
import com.miralio.valriro.api.data.repositories.ValriRoRepository
import com.miralio.valriro.api.domain.models.ValriRo
import com.miralio.valriro.api.domain.models.ValriRo.Status
import com.miralio.valriro.api.domain.usecases.GetValriRo
import com.miralio.valriro.impl.domain.configs.ValriRoConfig
import com.miralio.valriro.impl.domain.models.ValriRoFeatures
import javax.inject.Inject

class DataGetValriRo @Inject constructor(
    private val repository: ValriRoRepository,
    private val config: ValriRoConfig
) : GetValriRo {

    override suspend operator fun invoke(): ValriRo {
        val originalValriRo = repository.getValriRo()
        val visibleFeatures = config.valriRoVisibleFeatures ?: ValriRoFeatures.DEFAULT

        return originalValriRo.applyVisibleFeatures(visibleFeatures)
    }

    /**
     * Returns a new ValriRo rather than changing the receiver. For example, with DEFAULT,
     * gapLevelProtection becomes Hidden and the other fields pass through unchanged.
     */
    private fun ValriRo.applyVisibleFeatures(visibleFeatures: ValriRoFeatures): ValriRo {
        return ValriRo(
            cymeNexProtection = cymeNexProtection.resolveVisibility(visibleFeatures.cymeNexProtection),
            negativeBalanceProtection = negativeBalanceProtection.resolveVisibility(visibleFeatures.negativeBalanceProtection),
            swapFreeStatus = swapFreeStatus.takeIf { visibleFeatures.swapFreeLevel } ?: SwapFreeUnknownStatus,
            gapLevelProtection = gapLevelProtection.resolveVisibility(visibleFeatures.gapLevelProtection),
            zeroStopLevels = zeroStopLevels.resolveVisibility(visibleFeatures.zeroStopLevels)
        )
    }

    /**
     * A false flag yields Hidden. A true flag with a null status also yields Hidden, because
     * takeIf passes the null through to the elvis.
     */
    private fun Status?.resolveVisibility(enabled: Boolean): Status {
        return takeIf { enabled } ?: Status.Hidden
    }
}
