/*
 * Builds an ERROR-level Sentry event from an Issue, converting its breadcrumbs through the
 * injected factory.
 */
package com.miralio.commons.logger.impl.factories

import com.miralio.commons.logger.models.Issue
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import javax.inject.Inject

class SentryEventFactoryImpl @Inject constructor(
    private val sentryBreadcrumbFactory: SentryBreadcrumbFactory,
) : SentryEventFactory {

    override fun create(issue: Issue): SentryEvent = SentryEvent(issue.error).apply {
        transaction = issue.transaction
        message = Message().apply {
            formatted = issue.message
        }
        level = SentryLevel.ERROR
        // Empty tags or breadcrumbs become null instead of empty collections.
        tags = issue.tags.takeIf { it.isNotEmpty() }
        breadcrumbs = issue.breadcrumbs.map { sentryBreadcrumbFactory.create(it) }.takeIf { it.isNotEmpty() }
        // Groups by error class name plus transaction when present, so two IOExceptions in one
        // transaction share a fingerprint.
        fingerprints = listOfNotNull(issue.error::class.java.name, issue.transaction)
    }
}
