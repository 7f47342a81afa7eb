package com.miralio.commons.logger.impl

import android.util.Log
import com.miralio.commons.logger.LoggingService
import com.miralio.commons.logger.models.Breadcrumb
import com.miralio.commons.logger.models.Issue
import javax.inject.Inject

class LogcatLoggingService @Inject constructor() : LoggingService {

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun warning(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }

    override fun error(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    override fun log(breadcrumb: Breadcrumb) {
        Log.d(BREADCRUMB_TAG, listOfNotNull(breadcrumb.category, breadcrumb.message).joinToString(": "))
    }

    override fun log(issue: Issue) {
        Log.e(issue.transaction ?: ISSUE_TAG, issue.message, issue.error)
    }

    private companion object {
        const val BREADCRUMB_TAG = "Breadcrumb"
        const val ISSUE_TAG = "Issue"
    }
}
