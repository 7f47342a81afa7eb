/*
 * Transfer action naming the destination account; equality and hash rest on that account alone,
 * and the type check keeps it unequal to a ChooseFromAccount.
 */
package transfer

import app.model2.Account2

public class ChooseToAccount(
    public val account: Account2,
) : TransferAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseToAccount) return false

        return account == other.account
    }

    override fun hashCode(): Int {
        return account.hashCode()
    }

    override fun toString(): String {
        return "ChooseToAccount(account=$account)"
    }
}
