package com.miralio.valriro.impl.data.apis.models

import com.google.gson.annotations.SerializedName

/**
 * Keys as in ValriRoFeaturesResponse; a key that is absent leaves its field null.
 */
class ValriRoResponse(
    @SerializedName("stop_out_protection") val cymeNexProtection: Status?,
    @SerializedName("negative_balance_protection") val negativeBalanceProtection: Status?,
    @SerializedName("swap_free_level") val swapFreeLevel: SwapFreeLevelResponse?,
    @SerializedName("gap_level_protection") val gapLevelProtection: Status?,
    @SerializedName("zero_stop_levels") val zeroStopLevels: Status?,
) {

    enum class Status {
        @SerializedName("enabled") Enabled,
        @SerializedName("disabled") Disabled,
        @SerializedName("unknown") Unknown
    }

    class SwapFreeLevelResponse(
        @SerializedName("status") val status: SwapFreeLevelStatus?,
        @SerializedName("color") val color: Int,
    )

    enum class SwapFreeLevelStatus {
        @SerializedName("standard") Standard,
        @SerializedName("extended") Extended,
        @SerializedName("muslim_fee") MuslimFee
    }
}
