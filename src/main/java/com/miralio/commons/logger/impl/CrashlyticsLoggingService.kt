package com.miralio.commons.logger.impl

import com.miralio.commons.logger.LoggingService
import com.miralio.commons.logger.models.Breadcrumb
import com.miralio.commons.logger.models.Issue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Messages go to the Crashlytics log of the next report; errors with a throwable are recorded as
 * non-fatal exceptions. Debug messages are left out.
 */
class CrashlyticsLoggingService @Inject constructor() : LoggingService {

    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    override fun debug(tag: String, message: String) {}

    override fun info(tag: String, message: String) {
        crashlytics.log("I/$tag: $message")
    }

    override fun warning(tag: String, message: String) {
        crashlytics.log("W/$tag: $message")
    }

    override fun warning(tag: String, message: String, throwable: Throwable) {
        crashlytics.log("W/$tag: $message: $throwable")
    }

    override fun error(tag: String, throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun error(tag: String, message: String) {
        crashlytics.log("E/$tag: $message")
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
        crashlytics.log("E/$tag: $message")
        crashlytics.recordException(throwable)
    }

    override fun log(breadcrumb: Breadcrumb) {
        crashlytics.log(breadcrumb.message)
    }

    override fun log(issue: Issue) {
        issue.message?.let { crashlytics.log(it) }
        crashlytics.recordException(issue.error)
    }
}
