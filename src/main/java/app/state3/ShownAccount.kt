/*
 * Holds a displayed account, and two instances are equal exactly when their accounts are equal,
 * with hashCode kept consistent.
 */
package app.state3

import account4.AccountModel

class ShownAccount(
    val account: AccountModel
) : AccountStateBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownAccount) return false

        if (this.account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        return account.hashCode()
    }

    override fun toString(): String {
        return "Shown(account=$account)"
    }
}
