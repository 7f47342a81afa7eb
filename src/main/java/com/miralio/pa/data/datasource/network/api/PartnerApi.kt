/*
 * Fetches the partner summary with a single suspend call and maps its JSON, by Gson names, into
 * nested data classes. These hold per-account equity rows and overall totals, with each amount
 * paired with its currency.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface PartnerApi {
    @GET("v1/partner/summary/")
    suspend fun partner(): PartnerData

    /**
     * Only name and country are nullable. Gson can still leave the non-null fields null when the
     * JSON omits them, because it does not go through Kotlin constructors.
     */
    data class PartnerData(
        @SerializedName("name") val name: String?,
        @SerializedName("accounts") val accounts: List<Account>,
        @SerializedName("country") val country: String?,
        @SerializedName("default_link") val defaultLink: String,
        @SerializedName("share_link") val shareLink: String,
        @SerializedName("summary_reward") val reward: Money,
        @SerializedName("summary_equity") val equity: Money,
        @SerializedName("clients_count") val clients: Int,
    ) {
        data class Account(
            @SerializedName("account") val number: String,
            @SerializedName("equity") val equity: Money,
            @SerializedName("is_hidden") val isHidden: Boolean,
            @SerializedName("is_archived") val isArchived: Boolean,
        )

        data class Money(
            @SerializedName("amount") val amount: Double,
            @SerializedName("currency") val currency: String
        )
    }
}
