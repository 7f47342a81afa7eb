package com.miralio.commons.logger.impl

import com.miralio.commons.logger.LoggingService
import com.miralio.commons.logger.impl.factories.SentryBreadcrumbFactory
import com.miralio.commons.logger.impl.factories.SentryEventFactory
import com.miralio.commons.logger.models.Breadcrumb
import com.miralio.commons.logger.models.Issue
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject

/**
 * Breadcrumbs and issues go to Sentry as they are; plain messages become breadcrumbs of their
 * level, and errors with a throwable are captured as exceptions.
 */
class SentryLoggingService @Inject constructor(
    private val eventFactory: SentryEventFactory,
    private val breadcrumbFactory: SentryBreadcrumbFactory,
) : LoggingService {

    override fun debug(tag: String, message: String) {}

    override fun info(tag: String, message: String) {
        addBreadcrumb(tag, message, Breadcrumb.Level.INFO)
    }

    override fun warning(tag: String, message: String) {
        addBreadcrumb(tag, message, Breadcrumb.Level.WARNING)
    }

    override fun warning(tag: String, message: String, throwable: Throwable) {
        addBreadcrumb(tag, "$message: $throwable", Breadcrumb.Level.WARNING)
    }

    override fun error(tag: String, throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    override fun error(tag: String, message: String) {
        Sentry.captureMessage("$tag: $message", SentryLevel.ERROR)
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
        addBreadcrumb(tag, message, Breadcrumb.Level.ERROR)
        Sentry.captureException(throwable)
    }

    override fun log(breadcrumb: Breadcrumb) {
        Sentry.addBreadcrumb(breadcrumbFactory.create(breadcrumb))
    }

    override fun log(issue: Issue) {
        Sentry.captureEvent(eventFactory.create(issue))
    }

    private fun addBreadcrumb(tag: String, message: String, level: Breadcrumb.Level) {
        log(Breadcrumb(message = message, category = tag, level = level))
    }
}
