/*
 * Gson model for a document-status push payload that carries the push id, push type and status
 * strings.
 */
package app.push.payload

import com.google.gson.annotations.SerializedName

data class DataDocumentStatus(
    @field:SerializedName("push_id") val pushId: String,
    @field:SerializedName("push_type") val pushType: String,
    @field:SerializedName("status") val status: String,
)
