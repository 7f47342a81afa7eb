/*
 * Fans each log call out to every LoggingService in one set shared by all Logger instances,
 * tagging each message with the Logger's tag. init replaces that set, and loggers read it at call
 * time, so loggers created before init still reach services once init runs.
 */
package com.miralio.logger

import com.miralio.commons.logger.LoggingService
import kotlinx.coroutines.CoroutineExceptionHandler

class Logger(val tag: String) {

    companion object {
        /**
         * Starts empty, so any logging before init is dropped.
         */
        private var services: Set<LoggingService> = emptySet()

        fun init(services: Set<LoggingService>) {
            this.services = services
        }

        fun get(type: Class<*>): Logger = get(type.simpleName)

        fun get(tag: String): Logger {
            return Logger(tag)
        }

        /**
         * A String argument picks the String overload; here the tag is simple name plus identity
         * hash, e.g. Foo@12345, separating instances.
         */
        fun get(tag: Any): Logger {
            return Logger(tag.javaClass.simpleName + "@" + System.identityHashCode(tag))
        }
    }

    fun createExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> error(throwable) }

    fun debug(message: String) {
        services.forEach { it.debug(tag, message) }
    }

    fun info(message: String) {
        services.forEach { it.info(tag, message) }
    }

    fun warn(message: String) {
        services.forEach { it.warning(tag, message) }
    }

    fun warn(message: String, throwable: Throwable) {
        services.forEach { it.warning(tag, message, throwable) }
    }

    fun error(message: String) {
        services.forEach { it.error(tag, message) }
    }

    fun error(message: String, throwable: Throwable) {
        services.forEach { it.error(tag, message, throwable) }
    }

    fun error(throwable: Throwable) {
        services.forEach { it.error(tag, throwable) }
    }
}
