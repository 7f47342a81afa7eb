package app.push.payload

import json.JsonField

/**
 * pushType and status stay raw strings, and unknown values are not rejected here.
 */
data class DataDocumentStatus(
    @field:JsonField("push_id") val pushId: String,
    @field:JsonField("push_type") val pushType: String,
    @field:JsonField("status") val status: String,
)
