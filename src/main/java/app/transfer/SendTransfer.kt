/*
 * Side effect carrying a non-null account, amount and uuid for one transfer.
 */
package app.transfer

import app.model2.Account2

data class SendTransfer(
    val account: Account2,
    val amount: Double,
    val uuid: String
) : SideEffect
