/*
 * Passes each log call to every LoggingService registered through the companion's init, adding
 * this Logger's tag to tagged calls. All Logger instances share one service set, so init must run
 * before logging. Until then the set is empty and calls are dropped. The companion's get operators
 * build loggers tagged by a string, an object or a class.
 */
package com.miralio.commons.logger

import com.miralio.commons.logger.models.Breadcrumb
import com.miralio.commons.logger.models.Issue
import kotlinx.coroutines.CoroutineExceptionHandler

class Logger(val tag: String) {

    @Suppress("MemberVisibilityCanBePrivate")
    fun createExceptionHandler(): CoroutineExceptionHandler {
        // Uncaught coroutine failures are logged as warnings, not errors, under a fixed message.
        return CoroutineExceptionHandler { _, exception -> warn("Error occurred", exception) }
    }

    fun debug(message: String) {
        services.forEach { loggingService ->
            loggingService.debug(tag, message)
        }
    }

    fun info(message: String) {
        services.forEach { loggingService ->
            loggingService.info(tag, message)
        }
    }

    fun log(breadcrumb: Breadcrumb) {
        services.forEach { loggingService ->
            loggingService.log(breadcrumb)
        }
    }

    fun log(issue: Issue) {
        services.forEach { loggingService ->
            loggingService.log(issue)
        }
    }

    fun warn(message: String) {
        services.forEach { loggingService ->
            loggingService.warning(tag, message)
        }
    }

    fun warn(message: String, throwable: Throwable) {
        services.forEach { loggingService ->
            loggingService.warning(tag, message, throwable)
        }
    }

    fun error(throwable: Throwable) {
        services.forEach { loggingService ->
            loggingService.error(tag, throwable)
        }
    }

    fun error(message: String) {
        services.forEach { loggingService ->
            loggingService.error(tag, message)
        }
    }

    fun error(message: String, throwable: Throwable) {
        services.forEach { loggingService ->
            loggingService.error(tag, message, throwable)
        }
    }

    companion object {

        /**
         * Instances read this on every call, so a later init call also redirects every Logger
         * already created.
         */
        private var services: Set<LoggingService> = emptySet()

        fun init(services: Set<LoggingService>) {
            this.services = services
        }

        operator fun get(tag: String): Logger = Logger(tag)

        /**
         * The tag joins the simple class name and identity hash, for example "Foo@12345", so two
         * instances of one class log under different tags.
         */
        operator fun <T : Any> get(tag: T): Logger =
            get("${tag.javaClass.simpleName}@${System.identityHashCode(tag)}")

        operator fun get(type: Class<*>): Logger =
            Logger(type.simpleName)
    }
}
