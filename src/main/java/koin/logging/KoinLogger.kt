package koin.logging

import org.koin.core.logger.Logger
import io.sentry.android.core.SentryLogcatAdapter
import org.koin.core.logger.Level

// Mode 0 forwards warnings and errors; any other mode ignores every message.
internal class KoinLogger(level: Level, val mode: Int) : Logger(level) {
    override fun display(level: Level, msg: String) {
        when (mode) {
            0 -> when (level) {
                // These levels are dropped even when the base level would allow them.
                Level.DEBUG, Level.INFO -> {}
                Level.WARNING -> SentryLogcatAdapter.w(
                    "[Koin]",
                    msg
                )
                // Errors and every other level go through SentryLogcatAdapter.e; every forwarded
                // message carries the "[Koin]" tag.
                Level.ERROR -> SentryLogcatAdapter.e(
                    "[Koin]",
                    msg
                )
                else -> SentryLogcatAdapter.e(
                    "[Koin]",
                    msg
                )
            }
            else -> {}
        }
    }
}
