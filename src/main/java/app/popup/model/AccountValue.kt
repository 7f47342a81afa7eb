package app.popup.model

/**
 * The amount held on one account, keyed by the account's id in the accounts store.
 */
data class AccountValue(val id: Long, val amount: Double)
