package koin.logging

import app.measurement.BaseLogger
import io.sentry.android.core.o0_2
import koin.core.logger.Level

// Mode 0 forwards warnings and errors; any other mode ignores every message.
internal class KoinLogger(level: Level, val mode: Int) : BaseLogger(level) {
    override fun log(level: Level, msg: String) {
        when (mode) {
            0 -> when (level) {
                // These levels are dropped even when the base level would allow them.
                Level.DEBUG, Level.INFO -> {}
                Level.WARNING -> o0_2.l(
                    "[Koin]",
                    msg
                )
                // Errors and every other level go through o0_2.c; every forwarded message carries
                // the "[Koin]" tag.
                Level.ERROR -> o0_2.c(
                    "[Koin]",
                    msg
                )
                else -> o0_2.c(
                    "[Koin]",
                    msg
                )
            }
            else -> {}
        }
    }
}
