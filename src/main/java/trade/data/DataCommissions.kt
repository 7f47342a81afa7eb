package trade.data

import xw1.b_2

/**
 * Each commission carries its own tier list; as data classes, two entries are equal only when
 * every field, nested tiers included, matches.
 */
data class DataCommissions(
    @b_2("commissions") val commissions: List<Commission>
) {
    data class Commission(
        @b_2("action_mode") val actionMode: Int,
        @b_2("apply_mode") val applyMode: Int,
        @b_2("charge_mode") val chargeMode: Int,
        @b_2("name") val name: String,
        @b_2("profit_mode") val profitMode: Int,
        @b_2("range_mode") val rangeMode: Int,
        @b_2("tiers") val tiers: List<Tier>,
        @b_2("type") val type: Int
    ) {
        data class Tier(
            @b_2("currency") val currency: String,
            @b_2("range_from") val rangeFrom: Double,
            @b_2("range_to") val rangeTo: Double,
            @b_2("value") val value: Double,
            @b_2("value_type") val valueType: Int,
            @b_2("volume_type") val volumeType: Int
        )
    }
}
