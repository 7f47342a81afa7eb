/*
 * Builds the trading conditions from a forced refresh of the remote config source and hides each
 * field that the features config switches off.
 */
package valriro.video2

import app.conditions.ValriRoFeatures
import app.loader.HelpLinksProvider
import app.performance.conditions.ValriRo
import app.performance.conditions.ValriRoStatus
import app.pricealerts.usecase.RemoteConfigSource
import swapfree.SwapFreeStatusDefault

class ValriRoLoader(
    private val repository: RemoteConfigSource,
    private val config: HelpLinksProvider
) {

    suspend fun loadConditions(): ValriRo {
        val data = repository.refresh(refresh = true)
        // Without a features config, ValriRoFeatures.Default decides which fields are
        // shown.
        val features = config.valriRoFeatures() ?: ValriRoFeatures.Default

        // Each gated field keeps its loaded status only while its feature flag is true and
        // otherwise becomes Hidden, or SwapFreeStatusDefault for swapFreeLevel. For example, when
        // negativeBalanceProtection is false, that field is Hidden whatever was loaded. hmrStatus
        // is always copied through unchanged.
        return ValriRo(
            cymeNexProtection = data.cymeNexProtection.takeIf { features.cymeNexProtection } ?: ValriRoStatus.Hidden,
            negativeBalanceProtection = data.negativeBalanceProtection.takeIf { features.negativeBalanceProtection } ?: ValriRoStatus.Hidden,
            swapFreeLevel = data.swapFreeLevel.takeIf { features.swapFreeLevel } ?: SwapFreeStatusDefault,
            gapLevelProtection = data.gapLevelProtection.takeIf { features.gapLevelProtection } ?: ValriRoStatus.Hidden,
            zeroStopLevels = data.zeroStopLevels.takeIf { features.zeroStopLevels } ?: ValriRoStatus.Hidden,
            hmrStatus = data.hmrStatus
        )
    }
}
