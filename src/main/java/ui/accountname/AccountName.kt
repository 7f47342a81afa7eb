/*
 * Holds an account's optional name and its required number, with a secondary constructor that
 * copies both from an AccountModel.
 */
package ui.accountname

import account4.AccountModel

data class AccountName(val name: String?, val number: String) {

    constructor(accountModel: AccountModel) :
            this(
                name = accountModel.name,
                number = accountModel.number
            )
}
