/*
 * Declares a Retrofit endpoint that fetches crypto accounts, and Gson maps each JSON key onto
 * CryptoAccount and its nested Balance through SerializedName. The function suspends, so it must
 * be called from a coroutine. It returns the parsed list or throws when the call fails.
 */
package com.miralio.features.cryptowallet.impl.data.apis

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import retrofit2.http.GET

interface TradingAccountManagementApi {

    @GET("/v4/tam/crypto/accounts")
    suspend fun getCryptoAccounts(): List<CryptoAccount>

    data class CryptoAccount(
        @SerializedName("id")
        val id: Long,
        @SerializedName("wallet_id")
        val walletId: Long,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("currency_code")
        val currencyCode: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("wallet_type")
        val walletType: String,
        @SerializedName("balance")
        val balance: Balance,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
    ) {
        // The amounts are BigDecimal, so Gson parses the JSON numbers without binary
        // floating-point rounding. The timestamp stays a raw string.
        data class Balance(
            @SerializedName("value")
            val value: BigDecimal,
            @SerializedName("value_usd")
            val valueUsd: BigDecimal,
            @SerializedName("updated_at")
            val updatedAt: String
        )
    }
}
