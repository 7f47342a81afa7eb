/*
 * Converts network models into domain models along two separate paths. The statuses response
 * becomes ValriRo, with each feature's status mapped and absent fields turned into Hidden. The
 * experiment flags payload becomes ValriRoFeatures, with absent flags turned into false. The class
 * holds no state, so calls can happen in any order on a shared instance.
 */
package com.miralio.android.pa.valriro.data.mappers

import com.miralio.android.pa.valriro.data.models.ValriRoFeaturesResponse
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse
import com.miralio.android.pa.valriro.domain.models.ValriRo
import com.miralio.android.pa.valriro.domain.models.ValriRoFeatures
import javax.inject.Inject

class ValriRoMapper @Inject constructor() {
    /**
     * ValriRo gets five statuses, and none of them matches the minLotSize flag that exists only in
     * the features path.
     */
    fun map(response: ValriRoResponse): ValriRo = ValriRo(
        cymeNexProtection = mapStatus(response.cymeNexProtection),
        negativeBalanceProtection = mapStatus(response.negativeBalanceProtection),
        swapFreeLevel = mapSwapFreeLevel(response.swapFreeLevel),
        gapLevelProtection = mapStatus(response.gapLevelProtection),
        zeroStopLevels = mapStatus(response.zeroStopLevels),
    )

    fun mapStatus(status: ValriRoResponse.Status?): ValriRo.Status =
        when (status) {
            ValriRoResponse.Status.Enabled -> ValriRo.Status.Enabled
            ValriRoResponse.Status.Disabled -> ValriRo.Status.Disabled
            // An Unknown server status becomes Loading, while a missing field (null) becomes
            // Hidden, so the two cases stay distinct.
            ValriRoResponse.Status.Unknown -> ValriRo.Status.Loading
            null -> ValriRo.Status.Hidden
        }

    /**
     * Both a missing swap-free object and a present object with a null status end as Hidden. For
     * example, an object with status Standard gives Standard.
     */
    fun mapSwapFreeLevel(
        swapFreeLevel: ValriRoResponse.SwapFreeLevelResponse?,
    ): ValriRo.SwapFreeLevelStatus = swapFreeLevel
        ?.let { mapSwapFreeLevelStatus(swapFreeLevel.status) }
        ?: ValriRo.SwapFreeLevelStatus.Hidden

    fun mapSwapFreeLevelStatus(
        status: ValriRoResponse.SwapFreeLevelStatus?,
    ): ValriRo.SwapFreeLevelStatus = when (status) {
        ValriRoResponse.SwapFreeLevelStatus.Extended -> ValriRo.SwapFreeLevelStatus.Extended
        ValriRoResponse.SwapFreeLevelStatus.Standard -> ValriRo.SwapFreeLevelStatus.Standard
        ValriRoResponse.SwapFreeLevelStatus.MuslimFee -> ValriRo.SwapFreeLevelStatus.MuslimFee
        null -> ValriRo.SwapFreeLevelStatus.Hidden
    }

    /**
     * Each absent flag counts as false. For example, a payload with only min_lot_size true yields
     * minLotSize true and the other five flags false.
     */
    fun map(response: ValriRoFeaturesResponse): ValriRoFeatures = ValriRoFeatures(
        cymeNexProtection = response.cymeNexProtection ?: false,
        negativeBalanceProtection = response.negativeBalanceProtection ?: false,
        swapFreeLevel = response.swapFreeLevel ?: false,
        gapLevelProtection = response.gapLevelProtection ?: false,
        zeroStopLevels = response.zeroStopLevels ?: false,
        minLotSize = response.minLotSize ?: false,
    )
}
