package app.account.data

import app.json.JsonField

/**
 * The event name defaults to "accounts" when constructed without one.
 */
data class AccountChanges(@JsonField("event") val event: String = "accounts")
