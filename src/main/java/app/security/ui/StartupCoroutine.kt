/*
 * Runs openOrder on a MultiUseHolder, either directly or under a five-second timeout; if the
 * timeout is exceeded, withTimeout throws and the store is never enabled.
 */
package app.security.ui

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout

internal suspend fun MultiUseHolder.openOrderAtStartup() {
    openOrder()
}

internal suspend fun MultiUseHolder.enableAfterDelay() {
    withTimeout(5.seconds) {
        openOrder()
    }

    (first as FlowRenderer).store.setEnabled(true)
}
