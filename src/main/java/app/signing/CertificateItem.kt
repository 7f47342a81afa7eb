package app.signing

import json.JsonField

/**
 * A base64 encoded certificate and its signatures.
 */
internal data class CertificateItem(
    @JsonField("certificate") val base64: String,
    @JsonField("signatures") val signatures: List<String>
)
