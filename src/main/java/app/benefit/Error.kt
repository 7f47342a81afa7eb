/*
 * Failed state of a Source, carrying the nullable account and the thrown error.
 */
package app.benefit

import account4.AccountModel

data class Error(
    private val account: AccountModel?,
    val error: Throwable
) : Source {
    override fun getAccount(): AccountModel? {
        return this.account
    }
}
