package actions

import java.util.Date

/**
 * One verification request for the verificator queue, built from an SSE push operation: [id] is the
 * operation type, [description] its metadata, and [date] the time the request expires.
 */
data class VerificationAction(
    val id: String,
    val description: String,
    val verificationUid: String,
    val country: String?,
    val sentryTrace: String?,
    val baggage: String?,
    val sourceEvent: VerificationActionSource,
    val date: Date?,
)
