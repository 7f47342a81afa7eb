package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Breadcrumb
import io.sentry.Hint

/**
 * Drops the breadcrumbs that Sentry's logcat adapter records (category "Logcat"); the others pass.
 */
class LogcatBreadcrumbFilter : BreadcrumbFilter {

    override fun apply(breadcrumb: Breadcrumb, hint: Hint): Boolean {
        return breadcrumb.category != "Logcat"
    }
}
