package app.details

class LockedRunner {
    val mutex = q22.c_2()

    /**
     * Waits until [mutex] can be locked and releases it again.
     */
    suspend fun runLocked() {
        // The finally block calls g(null) even when the wait throws or is cancelled.
        try {
            mutex.e()
        } finally {
            mutex.g(null)
        }
    }

    fun unlockIfLocked() {
        if (mutex.d()) {
            mutex.g(null)
        }
    }
}
