/*
 * Builds an analytics event named log_account_switch that records the number and server type name
 * of both the account switched from and the account switched to.
 */
package app.security

import account4.AccountModel
import analytics4.Event

class AccountSwitchEvent(
    private val oldAccount: AccountModel,
    private val newAccount: AccountModel
) : Event(
    name = "log_account_switch",
    attrs = mapOf(
        // Номер старого счета и его тип
        "from" to oldAccount.number,
        "type_from" to oldAccount.serverType.name,
        // То же для нового счета
        "to" to newAccount.number,
        "type_to" to newAccount.serverType.name
    )
) {
    /**
     * Equality uses only the two accounts and ignores the attrs map, so it is only as precise as
     * AccountModel equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSwitchEvent) return false

        if (oldAccount != other.oldAccount) return false
        if (newAccount != other.newAccount) return false

        return true
    }

    /**
     * Combines both account hashes with the factor 31, consistent with equals, so equal events
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = oldAccount.hashCode()
        result = 31 * result + newAccount.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountSwitchEvent(oldAccount=$oldAccount, newAccount=$newAccount)"
    }
}
