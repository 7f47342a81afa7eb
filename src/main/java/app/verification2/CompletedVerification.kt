/*
 * Gson fills these fields from the JSON keys id and expires_at.
 */
package app.verification2

import com.google.gson.annotations.SerializedName

data class CompletedVerification(
    @SerializedName("id") val id: String,
    @SerializedName("expires_at") val expiresAt: Long,
)
