/*
 * Holds one volatile state value that is visible across threads and decides which replay state
 * changes are allowed from the current value.
 */
package app.replay.state

import app.pins.PinSet
import io.sentry.android.replay.ReplayState

class ReplayStateHolder : ReplayStateStore {
    @Volatile
    private var state: Any? = null

    override fun get(): PinSet? {
        return state as PinSet?
    }

    override fun set(state: PinSet?) {
        this.state = state
    }

    fun canTransitionTo(newState: ReplayState): Boolean {
        // Any stored value that is not a ReplayState, null included, counts as INITIAL, so the
        // check then allows only STARTED or CLOSED.
        val current = state as? ReplayState ?: ReplayState.INITIAL
        return when (current) {
            ReplayState.INITIAL -> newState == ReplayState.STARTED || newState == ReplayState.CLOSED
            ReplayState.STARTED -> newState == ReplayState.PAUSED || newState == ReplayState.STOPPED || newState == ReplayState.CLOSED
            ReplayState.RESUMED -> newState == ReplayState.PAUSED || newState == ReplayState.STOPPED || newState == ReplayState.CLOSED
            ReplayState.PAUSED -> newState == ReplayState.RESUMED || newState == ReplayState.STOPPED || newState == ReplayState.CLOSED
            ReplayState.STOPPED -> newState == ReplayState.STARTED || newState == ReplayState.CLOSED
            // CLOSED is terminal: nothing may follow it, while every other state may still move to
            // CLOSED.
            ReplayState.CLOSED -> false
        }
    }
}
