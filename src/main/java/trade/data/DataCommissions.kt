/*
 * Holds a commissions response as Gson parses it. It is a list of commission entries, each with
 * integer mode and type codes, a name and a list of tiers. Each tier pairs a from/to range with a
 * value and its currency.
 */
package trade.data

import com.google.gson.annotations.SerializedName

data class DataCommissions(
    @SerializedName("commissions") val commissions: List<Commission>
) {
    /**
     * The mode and type fields stay raw integers, and nothing here maps them to meanings.
     */
    data class Commission(
        @SerializedName("action_mode") val actionMode: Int,
        @SerializedName("apply_mode") val applyMode: Int,
        @SerializedName("charge_mode") val chargeMode: Int,
        @SerializedName("name") val name: String,
        @SerializedName("profit_mode") val profitMode: Int,
        @SerializedName("range_mode") val rangeMode: Int,
        @SerializedName("tiers") val tiers: List<Tier>,
        @SerializedName("type") val type: Int
    ) {
        data class Tier(
            @SerializedName("currency") val currency: String,
            @SerializedName("range_from") val rangeFrom: Double,
            @SerializedName("range_to") val rangeTo: Double,
            @SerializedName("value") val value: Double,
            @SerializedName("value_type") val valueType: Int,
            @SerializedName("volume_type") val volumeType: Int
        )
    }
}
