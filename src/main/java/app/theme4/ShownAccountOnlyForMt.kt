/*
 * Pairs an AccountModel with an isOnlyForMt flag as an ElevationLevel, printed with a Shown
 * prefix.
 */
package app.theme4

import account4.AccountModel

data class ShownAccountOnlyForMt(
    val accountModel: AccountModel,
    val isOnlyForMt: Boolean
) : ElevationLevel {
    override fun toString() = "Shown(accountModel=$accountModel, isOnlyForMt=$isOnlyForMt)"
}
