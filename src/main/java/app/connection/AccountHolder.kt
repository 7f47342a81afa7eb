/*
 * Holds an account model in a MutableStateFlow so that collectors see each replacement.
 */
package app.connection

import account4.AccountModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class AccountHolder(account: AccountModel) {
    @JvmField
    val account = MutableStateFlow(account)
    fun getAccount(): AccountModel = this.account.value
}
