/*
 * Hands the injected set of logging services to Logger's shared registry; initialize must run
 * before Logger calls reach any backend.
 */
package com.miralio.commons.logger.impl

import com.miralio.commons.logger.Logger
import com.miralio.commons.logger.LoggerInitializer
import com.miralio.commons.logger.LoggingService
import javax.inject.Inject

class LoggerInitializerImpl @Inject constructor(
    private val loggingServices: Set<@JvmSuppressWildcards LoggingService>,
) : LoggerInitializer {

    override fun initialize() {
        Logger.init(loggingServices)
    }
}
