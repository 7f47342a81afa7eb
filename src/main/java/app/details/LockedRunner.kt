package app.details

import kotlinx.coroutines.sync.Mutex

class LockedRunner {
    val mutex = Mutex()

    /**
     * Waits until [mutex] can be locked and releases it again.
     */
    suspend fun runLocked() {
        // The lock is taken before the try, so a wait that throws or is cancelled unlocks nothing.
        mutex.lock()
        try {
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
