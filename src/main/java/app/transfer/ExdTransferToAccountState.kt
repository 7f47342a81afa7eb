/*
 * Holds one immutable transfer-state snapshot; account may be null, and changes are made by
 * copying with new values.
 */
package app.transfer

import app.model2.Account2
import belrino.LimitsSelection

data class ExdTransferToAccountState(
    val args: LimitsSelection,
    val account: Account2?,
    val accountState: AccountSender.State,
    val accountsLoaded: Boolean,
    val initialAmount: Double,
    val amount: Double,
    val amountError: Boolean,
    val isTransferring: Boolean,
    val uuid: String,
)
