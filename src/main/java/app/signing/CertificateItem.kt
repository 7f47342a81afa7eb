package app.signing

import com.google.gson.annotations.SerializedName

/**
 * A base64 encoded certificate and its signatures.
 */
internal data class CertificateItem(
    @SerializedName("certificate") val base64: String,
    @SerializedName("signatures") val signatures: List<String>
)
