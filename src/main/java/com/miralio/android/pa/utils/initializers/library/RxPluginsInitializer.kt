/*
 * Installs a global RxJava error handler that debug-logs every error routed to it. It then unwraps
 * UndeliverableException to its cause and reports only null-pointer, illegal-argument and
 * illegal-state causes as errors.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.TraderApp
import com.miralio.commons.logger.Logger
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException

class RxPluginsInitializer : LibraryInitializer {

    private val logger = Logger[TraderApp::class.java]

    override fun initialize() {
        val logError = { e: Throwable ->
            logger.debug("$e ${e.message ?: "<none>"}")

            val cause = if (e is UndeliverableException) {
                // For example, an IOException wrapped as undeliverable is unwrapped here and then
                // ignored below; a null cause falls through to the empty branch.
                e.cause
            } else {
                e
            }
            when (cause) {
                // Ignore some errors
                is IOException -> Unit
                is InterruptedException -> Unit
                // Report some exceptional cases
                is NullPointerException,
                is IllegalArgumentException -> {
                    // Wrapping the cause in a RuntimeException tags the report with RxErrorHandler
                    // and keeps the original as its cause.
                    logger.error(RuntimeException("RxErrorHandler", cause))
                }
                // Also report illegal state
                is IllegalStateException -> {
                    logger.error(RuntimeException("RxErrorHandler", cause))
                }
                else -> {
                }
            }
        }

        // This replaces any handler set earlier; each later error goes to this lambda.
        RxJavaPlugins.setErrorHandler(logError)
    }
}
