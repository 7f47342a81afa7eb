package app.verification2

import app.json.JsonField

/**
 * JSON keys come from the annotations, so renaming a property keeps its key.
 */
data class CompletedVerification(
    @JsonField("id") val id: String,
    @JsonField("expires_at") val expiresAt: Long,
)
