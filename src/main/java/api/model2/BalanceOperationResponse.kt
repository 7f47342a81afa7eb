/*
 * Holds the reply to a balance operation as Gson fills it: the account number, the new balance as
 * text and the currency, each bound to a snake_case JSON key. Setters are private, so other code
 * only reads the fields, and equals, hashCode and toString all use the same three.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class BalanceOperationResponse {
    @SerializedName("account")
    var account: Long = 0
        private set

    @SerializedName("new_balance")
    var newBalance: String? = null
        private set

    @SerializedName("currency")
    lateinit var currency: String
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BalanceOperationResponse) return false
        if (account != o.account) return false
        if (if (newBalance != null) newBalance != o.newBalance else o.newBalance != null) return false
        return if (currency != null) currency == o.currency else o.currency == null
    }

    override fun hashCode(): Int {
        // Folds the high half of the Long into the low half, so account 4294967301 (high 1, low 5)
        // hashes to 4.
        var result = (account xor (account ushr 32)).toInt()
        result = 31 * result + if (newBalance != null) newBalance.hashCode() else 0
        result = 31 * result + if (currency != null) currency.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "DataBalanceOperationResponse(" +
                "account=" + account +
                ", newBalance=" + newBalance +
                ", currency=" + currency +
                ")"
    }
}
