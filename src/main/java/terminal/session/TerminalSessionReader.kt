/*
 * Reads the terminal's session state in two forms. One is a quote stream that is available only
 * after the terminal component is ready, and it is throttled to a 500 ms window. The other is a
 * snapshot built at once from the current state flow.
 */
package terminal.session

import app.connection.StateTag
import flows.throttleLatest
import snapshots.SessionSnapshot
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.milliseconds

class TerminalSessionReader(private val terminal: StateTag) {

    suspend fun fetchSessionState(): Flow<*> {
        // Suspends until the component is available, so callers must run this in a coroutine.
        val component = terminal.awaitComponent()
        return component.getQuoteStream().flow.throttleLatest(500L.milliseconds)
    }

    fun buildSnapshot(): SessionSnapshot {
        val state = terminal.stateFlow()
        return SessionSnapshot(state)
    }

    companion object {
        /**
         * Applies the same 500 ms `throttleLatest` window to any flow.
         */
        fun Flow<*>.withSessionTimeout(): Flow<*> =
            throttleLatest(500L.milliseconds)
    }
}
