/*
 * Update parameters; the defaults are no account, zero debounce and timeout, and reason "initial".
 */
package app.exd2

import kotlin.time.Duration

data class UpdateArgs(
    val accountNumber: Long? = null,
    val debounceTime: Duration = AccountsStore.ZERO_DURATION,
    val timeoutTime: Duration = AccountsStore.ZERO_DURATION,
    val reason: String = "initial",
)
