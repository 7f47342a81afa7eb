/*
 * Starts DayChangeLogger through its static listen call and holds no state of its own.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.service.logger.day.DayChangeLogger

class DayChangeLoggerInitializer : LibraryInitializer {
    override fun initialize() {
        DayChangeLogger.listen()
    }
}
