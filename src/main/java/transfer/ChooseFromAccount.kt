/*
 * Transfer action naming the account to send from; two instances are equal and hash alike when
 * their accounts are equal.
 */
package transfer

import app.model2.Account2

public class ChooseFromAccount(
    public val account: Account2,
) : TransferAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseFromAccount) return false

        return account == other.account
    }

    override fun hashCode(): Int {
        return account.hashCode()
    }

    override fun toString(): String {
        return "ChooseFromAccount(account=$account)"
    }
}
