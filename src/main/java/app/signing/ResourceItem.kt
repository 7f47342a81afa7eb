package app.signing

import com.google.gson.annotations.SerializedName

/**
 * A resource and its accepted certificates.
 */
internal data class ResourceItem(
    @SerializedName("resource") private val resource: String,
    @SerializedName("certificates") val certificates: List<CertificateItem>
)
