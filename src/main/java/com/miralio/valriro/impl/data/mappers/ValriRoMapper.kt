/*
 * Turns network response models into domain models. Protection statuses become ValriRo.Status, the
 * swap-free level becomes a SwapFreeStatus, and the features response becomes plain booleans in
 * ValriRoFeatures. map(ValriRoResponse) builds a ValriRo from four mapStatus calls and one
 * mapSwapFreeLevel call. The mapper holds no state, so its methods can be called in any order.
 */
package com.miralio.valriro.impl.data.mappers

import com.miralio.feature.swapfree.domain.models.SwapAdminFeeStatus
import com.miralio.feature.swapfree.domain.models.SwapFreeLevel
import com.miralio.feature.swapfree.domain.models.SwapFreeStatus
import com.miralio.feature.swapfree.domain.models.SwapFreeUnknownStatus
import com.miralio.valriro.api.domain.models.ValriRo
import com.miralio.valriro.impl.data.apis.models.ValriRoFeaturesResponse
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse.Status
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse.SwapFreeLevelResponse
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse.SwapFreeLevelStatus
import com.miralio.valriro.impl.domain.models.ValriRoFeatures

import javax.inject.Inject

class ValriRoMapper @Inject constructor() {

    /**
     * Standard and Extended share one branch and differ only by the response color passed into
     * SwapFreeLevel. MuslimFee yields SwapAdminFeeStatus and does not use the color.
     */
    fun mapSwapFreeLevel(status: SwapFreeLevelResponse?): SwapFreeStatus {
        // A missing level object gives the same result as a level object with a null status.
        status ?: return SwapFreeUnknownStatus
        // This when is an expression with no else branch, so adding a SwapFreeLevelStatus constant
        // stops compilation until that constant is mapped.
        return when (status.status) {
            null -> SwapFreeUnknownStatus
            SwapFreeLevelStatus.Standard,
            SwapFreeLevelStatus.Extended -> SwapFreeLevel(status.color)
            SwapFreeLevelStatus.MuslimFee -> SwapAdminFeeStatus
        }
    }

    /**
     * A missing status gives Hidden, while an explicit Unknown gives Loading, so the two cases are
     * shown differently.
     */
    fun mapStatus(status: Status?): ValriRo.Status = when (status) {
        null -> ValriRo.Status.Hidden
        Status.Enabled -> ValriRo.Status.Enabled
        Status.Disabled -> ValriRo.Status.Disabled
        Status.Unknown -> ValriRo.Status.Loading
    }

    fun map(response: ValriRoResponse): ValriRo {
        // Arguments are positional, so their order must match the ValriRo constructor.
        return ValriRo(
            mapStatus(response.cymeNexProtection),
            mapStatus(response.negativeBalanceProtection),
            mapSwapFreeLevel(response.swapFreeLevel),
            mapStatus(response.gapLevelProtection),
            mapStatus(response.zeroStopLevels),
        )
    }

    fun map(response: ValriRoFeaturesResponse): ValriRoFeatures {
        // Comparing with == true turns null into false, so a flag the response leaves out disables
        // that feature: null gives false, false gives false, and only true gives true.
        return ValriRoFeatures(
            response.cymeNexProtection == true,
            response.negativeBalanceProtection == true,
            response.swapFreeLevel == true,
            response.gapLevelProtection == true,
            response.zeroStopLevels == true,
            response.minLotSize == true,
        )
    }
}
