/*
 * Wraps one AccountModel as a ThemeToken, printed as Shown(account=...).
 */
package app.theme4

import account4.AccountModel

data class ShownAccount(val account: AccountModel) : ThemeToken {
    override fun toString() = "Shown(account=$account)"
}
