/*
 * Serializable record of one account's number, name, type, platform and balance; toString labels
 * it ExdAccount and prints the balance as balanceExd.
 */
package app.model2

import com.miralio.android.pa.api.model.AccountType
import java.io.Serializable

data class Account2(
    val accountNumber: Long,
    val accountName: String,
    val accountType: AccountType,
    val platform: Enabled,
    val balance: Double
) : Serializable {

    override fun toString(): String =
        "ExdAccount(accountNumber=$accountNumber, accountName=$accountName, accountType=$accountType, " +
            "platform=$platform, balanceExd=$balance)"

}
