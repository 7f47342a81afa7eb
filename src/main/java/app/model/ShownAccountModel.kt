/*
 * Shown account state; toString prints "Shown(...)" with both fields.
 */
package app.model

import account4.AccountModel

data class ShownAccountModel(val accountModel: AccountModel, val isOnlyForMt: Boolean) : AccountTypesState {
    override fun toString(): String = "Shown(accountModel=$accountModel, isOnlyForMt=$isOnlyForMt)"
}
