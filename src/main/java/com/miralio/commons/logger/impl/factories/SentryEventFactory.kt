/*
 * Converts the app's Issue model into a Sentry event for capture.
 */
package com.miralio.commons.logger.impl.factories

import com.miralio.commons.logger.models.Issue
import io.sentry.SentryEvent

interface SentryEventFactory {

    fun create(issue: Issue): SentryEvent
}
