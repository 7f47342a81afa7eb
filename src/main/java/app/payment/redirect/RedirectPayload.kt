package app.payment.redirect

import json.JsonField

/**
 * Only url is required; the other fields may be missing.
 */
data class RedirectPayload(
    @JsonField("url") val url: String,
    @JsonField("action") val action: String?,
    @JsonField("method") val method: String?,
    @JsonField("data") val data: Map<String, String>?
)
