/*
 * Holds an account together with its isOnlyForMt flag, and two instances are equal only when both
 * fields match.
 */
package app.state3

import account4.AccountModel

class ShownAccountMode(
    val accountModel: AccountModel,
    val isOnlyForMt: Boolean
) : AccountModeStateBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownAccountMode) return false

        if (this.accountModel != other.accountModel) return false
        if (this.isOnlyForMt != other.isOnlyForMt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountModel.hashCode()
        // Multiplying by 31 before adding makes the flag change the hash, so equal accounts with
        // different flags usually hash differently.
        result = 31 * result + isOnlyForMt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shown(accountModel=$accountModel, isOnlyForMt=$isOnlyForMt)"
    }
}
