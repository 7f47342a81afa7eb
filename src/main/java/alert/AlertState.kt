/*
 * Pairs an account with whether that account is MT4-restricted.
 */
package alert

import account4.AccountModel

data class AlertState(
    val account: AccountModel,
    val isMT4Restricted: Boolean
)
