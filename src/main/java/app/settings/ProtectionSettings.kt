/*
 * Gson model of account protection flags. Each field is bound to its JSON key by @SerializedName,
 * and Gson sets it by reflection even though it is a val. A key absent from the JSON leaves the
 * field null.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class ProtectionSettings {
    @SerializedName("stop_out_protection")
    val cymeNexProtection: Boolean? = null

    @SerializedName("negative_balance_protection")
    val negativeBalanceProtection: Boolean? = null

    @SerializedName("swap_free_level")
    val swapFreeLevel: Boolean? = null

    @SerializedName("gap_level_protection")
    val gapLevelProtection: Boolean? = null

    @SerializedName("zero_stop_levels")
    val zeroStopLevels: Boolean? = null

    @SerializedName("min_lot_size")
    val minLotSize: Boolean? = null
}
