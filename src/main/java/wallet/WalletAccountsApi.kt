/*
 * Retrofit interface with one suspend call that fetches the wallet accounts, plus Gson models for
 * an account and its balance. Each field maps to a JSON key through `SerializedName` and has a
 * private setter, so values come only from deserialization. Both models define equality, hashing
 * and `toString` over all their fields.
 */
package wallet

import retrofit2.http.GET
import com.google.gson.annotations.SerializedName

interface WalletAccountsApi {
    /**
     * The call suspends until the request completes, and the body is decoded into a list of
     * accounts.
     */
    @GET("/v4/tam/wallets-manager/accounts")
    suspend fun getAccounts(): List<WalletAccountModel>

    class WalletAccountModel {
        @SerializedName("id")
        lateinit var id: String
            private set

        @SerializedName("type")
        lateinit var type: String
            private set

        @SerializedName("wallet_type")
        lateinit var walletType: String
            private set

        @SerializedName("balance")
        lateinit var balance: WalletAccountModelBalance
            private set

        @SerializedName("currency_code")
        lateinit var currencyCode: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WalletAccountModel) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (walletType != other.walletType) return false
            if (balance != other.balance) return false
            if (currencyCode != other.currencyCode) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are mixed in declaration order with a multiplier of 31, so objects that are
            // equal always hash alike.
            var result = id.hashCode()
            result = result * 31 + type.hashCode()
            result = result * 31 + walletType.hashCode()
            result = result * 31 + balance.hashCode()
            result = result * 31 + currencyCode.hashCode()
            return result
        }

        override fun toString(): String =
            "WalletAccountModel(id=$id, type=$type, walletType=$walletType, balance=$balance, currencyCode=$currencyCode)"
    }

    class WalletAccountModelBalance {
        @SerializedName("value")
        var balance: Double = 0.0
            private set

        @SerializedName("value_usd")
        var balanceUsd: Double = 0.0
            private set

        @SerializedName("available")
        var isAvailable: Boolean = false
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WalletAccountModelBalance) return false
            // Unlike `==`, `compareTo` treats NaN as equal to NaN and treats 0.0 and -0.0 as
            // different, which agrees with `Double.hashCode` below.
            if (balance.compareTo(other.balance) != 0) return false
            if (balanceUsd.compareTo(other.balanceUsd) != 0) return false
            return isAvailable == other.isAvailable
        }

        override fun hashCode(): Int {
            var result = balance.hashCode()
            result = result * 31 + balanceUsd.hashCode()
            // Changing which fields `equals` compares requires the same change here.
            result = result * 31 + isAvailable.hashCode()
            return result
        }

        override fun toString(): String =
            "WalletAccountModelBalance(balance=$balance, balanceUsd=$balanceUsd, available=$isAvailable)"
    }
}
