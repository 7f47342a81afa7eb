/*
 * Holds one visitor identification result in typed fields, alongside the raw JSON it came from and
 * an optional error message that defaults to null.
 */
package app.errors2

import app.ui.common.UiUtils

data class FingerprintJSProResponse(
    val requestId: String,
    val visitorId: String,
    val confidenceScore: ConfidenceScore,
    val visitorFound: Boolean,
    val ipAddress: String,
    val ipLocation: UiUtils?,
    val osName: String,
    val osVersion: String,
    val firstSeenAt: Timestamp,
    val lastSeenAt: Timestamp,
    val sealedResult: String?,
    val asJson: String,
    val errorMessage: String? = null
)
