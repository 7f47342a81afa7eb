/*
 * Drops a Sentry error event unless every ErrorEventFilter accepts it. With only the HTTP client
 * filter listed, events whose throwable is a SentryHttpClientException are discarded.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

class BeforeSendCallback : SentryOptions.BeforeSendCallback {

    private val filters: List<ErrorEventFilter> = listOf(
        HttpClientErrorEventFilter()
    )

    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
        val shouldSend = filters.all { it.apply(event, hint) }
        return if (shouldSend) event else null
    }
}
