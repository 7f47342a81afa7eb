/*
 * Turns account and position changes into ShowAnimationEvent requests. Account changes go to
 * emitContextPrepared, while position changes become a forced Trigger on the retry state's balance
 * sink.
 */
package app.exd2

import app.trigger.Trigger

class ChangeEmitter(
    private val key: AccountsStore
) {
    fun onAccountChange(accountId: Long) {
        key.emitContextPrepared(
            ShowAnimationEvent(accountId, message = "account change to $accountId")
        )
    }

    fun onPositionChange(accountId: Long) {
        val event = ShowAnimationEvent(
            accountId,
            AccountsStore.POSITION_CHANGE_DEBOUNCE_MS,
            AccountsStore.POSITION_CHANGE_DELAY_MS,
            "position_change"
        )
        // Only fires when a value is already known for this account
        if ((key.accountsState.value[accountId] ?: 0.0) != 0.0) {
            // A stored amount of exactly 0.0 counts as unknown, so no trigger is set for it.
            key.retryState.balanceSink.value = Trigger(
                type = event,
                force = true
            )
        }
    }
}
