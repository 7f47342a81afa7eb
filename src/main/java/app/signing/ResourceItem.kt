package app.signing

import json.JsonField

/**
 * A resource and its accepted certificates.
 */
internal data class ResourceItem(
    @JsonField("resource") private val resource: String,
    @JsonField("certificates") val certificates: List<CertificateItem>
)
