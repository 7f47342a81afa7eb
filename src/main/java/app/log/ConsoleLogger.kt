/*
 * Logger that routes every level through printLog, which writes to standard output when
 * ModeUtils.compareLevel(2, level) is at most zero.
 */
package app.log

import logging.Logger
import app.constraints.ModeUtils

internal class ConsoleLogger : Logger {
    override fun verbose(message: String) {
        // Levels used here: debug 1, info 2, error 3, verbose 4.
        printLog(4, message)
    }

    override fun debug(message: String) {
        printLog(1, message)
    }

    override fun info(message: String) {
        printLog(2, message)
    }

    override fun error(message: String) {
        printLog(3, message)
    }

    // Prints only messages whose level is not below level 2
    private fun printLog(level: Int, message: String) {
        if (ModeUtils.compareLevel(2, level) <= 0) {
            println(message)
        }
    }
}
