package sse

import serialization.JsonField

/**
 * One push operation. Five fields are nullable so they can hold missing values, and expiresAt is a
 * Double rather than a Long.
 */
data class SseOperation(
    @JsonField("user_uid")
    val userUid: String,

    @JsonField("operation_type")
    val operationType: String,

    @JsonField("operation_metadata")
    val operationMetadata: String,

    @JsonField("verification_uid")
    val verificationUid: String,

    @JsonField("x_geo_country")
    val country: String?,

    @JsonField("sentry-trace")
    val sentryTrace: String?,

    @JsonField("baggage")
    val baggage: String?,

    @JsonField("device_id")
    val deviceId: String?,

    @JsonField("request_id")
    val requestId: String?,

    @JsonField("expires_at")
    val expiresAt: Double
)
