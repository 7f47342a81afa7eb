/*
 * Rejects events whose throwable is a SentryHttpClientException. A null throwable is not such an
 * instance, so those events pass.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.exception.SentryHttpClientException

class HttpClientErrorEventFilter : ErrorEventFilter {

    override fun apply(event: SentryEvent, hint: Hint): Boolean {
        return event.throwable !is SentryHttpClientException
    }
}
