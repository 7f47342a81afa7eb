/*
 * CloseResultWrapper case holding market state, symbol, demo account and an optional real account.
 */
package app.trading7

import account4.AccountModel

internal data class Profit(
    val isMarketOpened: Boolean,
    val symbol: String,
    val demoAccount: AccountModel,
    val realAccount: AccountModel?,
) : CloseResultWrapper
