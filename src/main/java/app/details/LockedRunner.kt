package app.details

import kotlinx.coroutines.sync.Mutex

class LockedRunner {
    val mutex = Mutex()

    /**
     * Waits until [mutex] can be locked and releases it again.
     */
    suspend fun runLocked() {
        // The finally block unlocks even when the wait throws or is cancelled.
        try {
            mutex.lock()
        } finally {
            mutex.unlock(null)
        }
    }

    fun unlockIfLocked() {
        if (mutex.isLocked) {
            mutex.unlock(null)
        }
    }
}
