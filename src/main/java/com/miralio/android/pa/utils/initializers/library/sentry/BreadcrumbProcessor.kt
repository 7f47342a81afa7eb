/*
 * Hook that changes an already accepted breadcrumb in place before it is sent.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Breadcrumb
import io.sentry.Hint

interface BreadcrumbProcessor {

    fun beforeSend(breadcrumb: Breadcrumb, hint: Hint)
}
