/*
 * Holds a commissions payload read by Gson: a top-level list of commission entries, each with
 * integer mode codes, a name, a type and a list of tiers.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail.model

import com.google.gson.annotations.SerializedName

data class DataCommissions(
    @SerializedName("commissions")
    val commissions: List<Commission>
) {
    /**
     * Gson fills each field from the JSON key given in its SerializedName, not from the Kotlin
     * property name, and every mode and type is kept as its raw integer.
     */
    data class Commission(
        @SerializedName("action_mode")
        val actionMode: Int,
        @SerializedName("apply_mode")
        val applyMode: Int,
        @SerializedName("charge_mode")
        val chargeMode: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("profit_mode")
        val profitMode: Int,
        @SerializedName("range_mode")
        val rangeMode: Int,
        @SerializedName("tiers")
        val tiers: List<Tier>,
        @SerializedName("type")
        val type: Int
    ) {
        /**
         * A tier pairs a rangeFrom to rangeTo span with a value and a currency; valueType and
         * volumeType stay plain integers.
         */
        data class Tier(
            @SerializedName("currency")
            val currency: String,
            @SerializedName("range_from")
            val rangeFrom: Double,
            @SerializedName("range_to")
            val rangeTo: Double,
            @SerializedName("value")
            val value: Double,
            @SerializedName("value_type")
            val valueType: Int,
            @SerializedName("volume_type")
            val volumeType: Int
        )
    }
}
