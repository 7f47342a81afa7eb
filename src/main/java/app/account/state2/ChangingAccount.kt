/*
 * Parcelable account step carrying an AccountModel; its toString labels it "Changing".
 */
package app.account.state2

import account4.AccountModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangingAccount(
    val accountModel: AccountModel,
) : AccountStep {

    override fun toString(): String = "Changing(accountModel=$accountModel)"
}
