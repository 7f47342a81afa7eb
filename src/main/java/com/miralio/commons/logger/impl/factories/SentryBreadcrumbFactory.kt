/*
 * Converts the app's Breadcrumb model into a Sentry SDK breadcrumb.
 */
package com.miralio.commons.logger.impl.factories

import com.miralio.commons.logger.models.Breadcrumb

interface SentryBreadcrumbFactory {

    fun create(breadcrumb: Breadcrumb): io.sentry.Breadcrumb
}
