/*
 * Immutable snapshot of an account screen's account, tab and restriction flag.
 */
package app.account5

import account4.AccountModel

data class ScreenState(
    val account: AccountModel,
    val tab: String,
    val isMT4Restricted: Boolean
)
