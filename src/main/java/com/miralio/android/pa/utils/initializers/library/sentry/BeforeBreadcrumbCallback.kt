/*
 * Decides, breadcrumb by breadcrumb, whether Sentry keeps it. Every filter must accept it; then
 * each processor may add data to that same breadcrumb object. Returning null drops the breadcrumb.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryOptions

class BeforeBreadcrumbCallback : SentryOptions.BeforeBreadcrumbCallback {

    private val filters: List<BreadcrumbFilter> = listOf(
        LogcatBreadcrumbFilter()
    )

    private val processors: List<BreadcrumbProcessor> = listOf(
        HttpBreadcrumbProcessor()
    )

    override fun execute(breadcrumb: Breadcrumb, hint: Hint): Breadcrumb? {
        // all stops at the first filter that returns false, and an empty filter list would accept
        // every breadcrumb.
        val shouldSend = filters.all { it.apply(breadcrumb, hint) }

        return if (shouldSend) {
            breadcrumb.also {
                processors.forEach { processor ->
                    processor.beforeSend(breadcrumb, hint)
                }
            }
        } else {
            null
        }
    }
}
