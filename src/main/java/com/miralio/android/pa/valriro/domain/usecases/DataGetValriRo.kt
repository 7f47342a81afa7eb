/*
 * Loads ValriRo from the repository and hides every feature whose visibility flag in ValriRoConfig
 * is off. When no flags are configured, it falls back to ValriRoFeatures.DEFAULT.
 */
package com.miralio.android.pa.valriro.domain.usecases

import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig
import com.miralio.android.pa.valriro.domain.models.ValriRo
import com.miralio.android.pa.valriro.domain.models.ValriRoFeatures
import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository
import javax.inject.Inject

class DataGetValriRo @Inject constructor(
    private val repository: ValriRoRepository,
    private val config: ValriRoConfig
) : GetValriRo {

    /**
     * Keeps this status when the flag is true and returns Hidden otherwise, so a hidden feature
     * ignores whatever the repository reported.
     */
    private fun ValriRo.Status.applyVisibleFeatures(value: Boolean) =
        this.takeIf { value } ?: ValriRo.Status.Hidden

    /**
     * swapFreeLevel has its own SwapFreeLevelStatus type, so it is masked inline instead of
     * through the Status helper.
     */
    internal fun ValriRo.applyVisibleFeatures(visibleFeatures: ValriRoFeatures) = ValriRo(
        cymeNexProtection = cymeNexProtection.applyVisibleFeatures(visibleFeatures.cymeNexProtection),
        negativeBalanceProtection = negativeBalanceProtection.applyVisibleFeatures(visibleFeatures.negativeBalanceProtection),
        swapFreeLevel = swapFreeLevel.takeIf { visibleFeatures.swapFreeLevel } ?: ValriRo.SwapFreeLevelStatus.Hidden,
        gapLevelProtection = gapLevelProtection.applyVisibleFeatures(visibleFeatures.gapLevelProtection),
        zeroStopLevels = zeroStopLevels.applyVisibleFeatures(visibleFeatures.zeroStopLevels)
    )

    override suspend fun invoke(): ValriRo {
        // For example, a false zeroStopLevels flag yields Hidden for that field even if the
        // repository reported it as visible.
        return repository.getValriRo().applyVisibleFeatures(config.valriRoVisibleFeatures ?: ValriRoFeatures.DEFAULT)
    }
}
