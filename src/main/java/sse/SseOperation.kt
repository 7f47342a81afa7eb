/*
 * Gson model for one push operation, with required user, type, metadata and verification
 * identifiers plus optional country, tracing, device and request fields.
 */
package sse

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the snake_case or hyphenated JSON key in its annotation, not to its Kotlin
 * name.
 */
data class SseOperation(
    @SerializedName("user_uid")
    val userUid: String,

    @SerializedName("operation_type")
    val operationType: String,

    @SerializedName("operation_metadata")
    val operationMetadata: String,

    @SerializedName("verification_uid")
    val verificationUid: String,

    @SerializedName("x_geo_country")
    val country: String?,

    @SerializedName("sentry-trace")
    val sentryTrace: String?,

    @SerializedName("baggage")
    val baggage: String?,

    @SerializedName("device_id")
    val deviceId: String?,

    @SerializedName("request_id")
    val requestId: String?,

    @SerializedName("expires_at")
    val expiresAt: Double
)
