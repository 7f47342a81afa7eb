/*
 * Contract for a logging backend that receives Logger calls. It takes tagged debug, info, warning
 * and error messages, optionally with a throwable, plus breadcrumbs and issues that carry no tag.
 */
package com.miralio.commons.logger

import com.miralio.commons.logger.models.Breadcrumb
import com.miralio.commons.logger.models.Issue

interface LoggingService {

    fun debug(tag: String, message: String)

    fun info(tag: String, message: String)

    fun warning(tag: String, message: String)

    fun warning(tag: String, message: String, throwable: Throwable)

    fun error(tag: String, throwable: Throwable)

    fun error(tag: String, message: String)

    fun error(tag: String, message: String, throwable: Throwable)

    fun log(breadcrumb: Breadcrumb)

    fun log(issue: Issue)
}
