/*
 * Loading state of a Source, holding only the account, which may be null.
 */
package app.benefit

import account4.AccountModel

data class Loading(
    private val account: AccountModel?
) : Source {
    override fun getAccount(): AccountModel? {
        return this.account
    }
}
