/*
 * Predicate over a breadcrumb and its hint; returning false drops the breadcrumb.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Breadcrumb
import io.sentry.Hint

interface BreadcrumbFilter {

    fun apply(breadcrumb: Breadcrumb, hint: Hint): Boolean
}
