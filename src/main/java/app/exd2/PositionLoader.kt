/*
 * Waits for the event's delay, logs its message, then fetches account amounts and writes them into
 * the store through updateValue. A failed fetch is logged and then handled like an empty response.
 */
package app.exd2

import app.popup.model.AccountValue
import kotlinx.coroutines.delay

class PositionLoader(
    private val event: ShowAnimationEvent,
    private val accountId: Long?,
    private val store: AccountsStore
) {
    suspend fun load() {
        delay(this.event.delay)
        AccountsStore.logger.logVerbose(this.event.message)
        val result = runCatching {
            store.accountsApi.fetchAccounts(accountId).accounts
        }
        result.exceptionOrNull()?.let { AccountsStore.logger.logException(it) }
        // The map is keyed by account id, and if two accounts share an id the later one wins,
        // since associateBy keeps the last entry.
        val values = result.getOrElse { emptyList() }
            .associateBy({ account -> account.id }, { account -> AccountValue(account.id, account.amount) })
        if (accountId != null && values[accountId] == null) {
            // The requested account is missing from the response, so it is shown with a zero amount
            store.updateValue(mapOf(accountId to AccountValue(accountId, 0.0)))
        } else {
            store.updateValue(values)
        }
    }
}
