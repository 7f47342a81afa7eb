/*
 * Describes one Retrofit GET call that returns the user's crypto accounts, with Gson filling the
 * response classes by matching each snake_case JSON key named in @SerializedName to its Kotlin
 * property. The call is a suspend function, so callers run it from a coroutine.
 */
package app.crypto.accounts

import retrofit2.http.GET
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

interface CryptoAccountsApi {
    @GET("/v4/tam/v2/crypto/accounts")
    suspend fun fetchCryptoAccounts(): CryptoAccountsResponse

    /**
     * Top-level body: a wallet availability flag plus the account list.
     */
    data class CryptoAccountsResponse(
        @SerializedName("crypto_wallet_available")
        val cryptoWalletAvailable: Boolean,
        @SerializedName("accounts")
        val accounts: List<CryptoAccount>
    )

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
        /**
         * Amounts use BigDecimal so decimal values keep full precision instead of float rounding;
         * timestamps stay raw strings.
         */
        data class Balance(
            @SerializedName("value")
            val value: BigDecimal,
            @SerializedName("value_usd")
            val valueUsd: BigDecimal,
            @SerializedName("updated_at")
            val updatedAt: String,
        )
    }
}
