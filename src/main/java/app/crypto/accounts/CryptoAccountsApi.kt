package app.crypto.accounts

import i52.f_2
import java.math.BigDecimal
import xw1.b_2

/**
 * Balance amounts use BigDecimal, while timestamps, status, type and walletType are kept as the
 * raw strings received.
 */
interface CryptoAccountsApi {
    @f_2("/v4/tam/v2/crypto/accounts")
    suspend fun fetchCryptoAccounts(): CryptoAccountsResponse

    data class CryptoAccountsResponse(
        @b_2("crypto_wallet_available")
        val cryptoWalletAvailable: Boolean,
        @b_2("accounts")
        val accounts: List<CryptoAccount>
    )

    data class CryptoAccount(
        @b_2("id")
        val id: Long,
        @b_2("wallet_id")
        val walletId: Long,
        @b_2("user_id")
        val userId: String,
        @b_2("name")
        val name: String,
        @b_2("currency_code")
        val currencyCode: String,
        @b_2("status")
        val status: String,
        @b_2("type")
        val type: String,
        @b_2("wallet_type")
        val walletType: String,
        @b_2("balance")
        val balance: Balance,
        @b_2("created_at")
        val createdAt: String,
        @b_2("updated_at")
        val updatedAt: String,
    ) {
        /**
         * BigDecimal keeps decimal amounts exact; for example 0.1 plus 0.2 gives exactly 0.3,
         * which Double cannot represent.
         */
        data class Balance(
            @b_2("value")
            val value: BigDecimal,
            @b_2("value_usd")
            val valueUsd: BigDecimal,
            @b_2("updated_at")
            val updatedAt: String,
        )
    }
}
