/*
 * Hands the injected set of logging services to the global Logger when initialize runs.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.logger.Logger
import com.miralio.commons.logger.LoggingService

class LoggerInitializer(private val loggingServices: Set<LoggingService>) : LibraryInitializer {

    override fun initialize() {
        Logger.init(loggingServices)
    }
}
