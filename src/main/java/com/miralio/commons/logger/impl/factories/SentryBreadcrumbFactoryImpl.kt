/*
 * Builds a Sentry breadcrumb from the app model. It copies the message, category and every data
 * entry, and maps the type and level enums onto Sentry values.
 */
package com.miralio.commons.logger.impl.factories

import com.miralio.commons.logger.models.Breadcrumb
import io.sentry.SentryLevel
import javax.inject.Inject

class SentryBreadcrumbFactoryImpl @Inject constructor() : SentryBreadcrumbFactory {

    override fun create(breadcrumb: Breadcrumb): io.sentry.Breadcrumb {
        return io.sentry.Breadcrumb(breadcrumb.message).apply {
            // Each Type maps to a lowercase Sentry type string; a null type leaves the Sentry type
            // unset.
            type = when (breadcrumb.type) {
                Breadcrumb.Type.DEFAULT -> "default"
                Breadcrumb.Type.DEBUG -> "debug"
                Breadcrumb.Type.ERROR -> "error"
                Breadcrumb.Type.NAVIGATION -> "navigation"
                Breadcrumb.Type.HTTP -> "http"
                Breadcrumb.Type.INFO -> "info"
                Breadcrumb.Type.QUERY -> "query"
                Breadcrumb.Type.TRANSACTION -> "transaction"
                Breadcrumb.Type.UI -> "ui"
                Breadcrumb.Type.USER -> "user"
                null -> null
            }
            category = breadcrumb.category
            // Copies each data entry onto the Sentry breadcrumb as a key-value pair.
            breadcrumb.data.forEach {
                setData(it.key, it.value)
            }
            // The four levels map one to one onto SentryLevel; null leaves the level unset.
            level = when (breadcrumb.level) {
                Breadcrumb.Level.DEBUG -> SentryLevel.DEBUG
                Breadcrumb.Level.INFO -> SentryLevel.INFO
                Breadcrumb.Level.WARNING -> SentryLevel.WARNING
                Breadcrumb.Level.ERROR -> SentryLevel.ERROR
                null -> null
            }
        }
    }
}
