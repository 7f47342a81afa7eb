/*
 * Gson model of the per-feature visibility flags. Each flag is nullable, so a key missing from the
 * payload can come through as null, and SerializedName maps the JSON keys onto differently named
 * fields.
 */
package com.miralio.valriro.impl.data.apis.models

import com.google.gson.annotations.SerializedName

class ValriRoFeaturesResponse(
    @SerializedName("stop_out_protection") val cymeNexProtection: Boolean?,
    @SerializedName("negative_balance_protection") val negativeBalanceProtection: Boolean?,
    @SerializedName("swap_free_level") val swapFreeLevel: Boolean?,
    @SerializedName("gap_level_protection") val gapLevelProtection: Boolean?,
    @SerializedName("zero_stop_levels") val zeroStopLevels: Boolean?,
    @SerializedName("min_lot_size") val minLotSize: Boolean?,
)
