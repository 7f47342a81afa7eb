/*
 * Implements Logger2 by passing each message's level to ModeUtils.compareLevel; only error and
 * warning messages, when that returns zero or less, are passed on with the Amplitude tag.
 */
package amplitude

import app.constraints.ModeUtils
import app.logging.Logger2
import io.sentry.android.core.o0_2

object AmplitudeLogger :
    Logger2 {

    private const val TAG = "Amplitude"

    override fun logVerbose(message: String) {
        ModeUtils.compareLevel(2, 1)
    }

    override fun logDebug(message: String) {
        ModeUtils.compareLevel(2, 2)
    }

    override fun logError(message: String) {
        // Verbose and debug make the same call but discard its result.
        if (ModeUtils.compareLevel(2, 4) <= 0) {
            o0_2.c(TAG, message)
        }
    }

    override fun logWarning(message: String) {
        if (ModeUtils.compareLevel(2, 3) <= 0) {
            o0_2.l(TAG, message)
        }
    }
}
