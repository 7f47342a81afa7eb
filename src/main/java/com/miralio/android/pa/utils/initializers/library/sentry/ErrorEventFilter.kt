/*
 * Predicate over an error event and its hint; returning false drops the event.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Hint
import io.sentry.SentryEvent

interface ErrorEventFilter {

    fun apply(event: SentryEvent, hint: Hint): Boolean
}
