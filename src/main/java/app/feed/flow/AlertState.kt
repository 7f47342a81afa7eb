/*
 * Bundles an account with its isMT4Restricted flag as one immutable value.
 */
package app.feed.flow

import account4.AccountModel

internal data class AlertState(
    val account: AccountModel,
    val isMT4Restricted: Boolean
)
