package app.settings

import json.JsonField

/**
 * Every flag is nullable and defaults to null, so a key absent from the JSON stays distinct from
 * false.
 */
class ProtectionSettings {
    @JsonField("stop_out_protection")
    val cymeNexProtection: Boolean? = null

    @JsonField("negative_balance_protection")
    val negativeBalanceProtection: Boolean? = null

    @JsonField("swap_free_level")
    val swapFreeLevel: Boolean? = null

    @JsonField("gap_level_protection")
    val gapLevelProtection: Boolean? = null

    @JsonField("zero_stop_levels")
    val zeroStopLevels: Boolean? = null

    @JsonField("min_lot_size")
    val minLotSize: Boolean? = null
}
