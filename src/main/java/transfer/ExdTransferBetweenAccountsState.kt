/*
 * Immutable transfer state whose source and destination accounts may still be null; as a data
 * class, copy() yields updated states and equality covers all eleven fields.
 */
package transfer

import app.model2.Account2

public data class ExdTransferBetweenAccountsState(
    public val fromAccount: Account2?,
    public val fromAccountState: AccountState,
    public val fromAccountsLoaded: Boolean,
    public val toAccount: Account2?,
    public val toAccountState: AccountState,
    public val toAccountsLoaded: Boolean,
    public val initialAmount: Double,
    public val amount: Double,
    public val amountError: Boolean,
    public val isTransferring: Boolean,
    public val uuid: String,
)
