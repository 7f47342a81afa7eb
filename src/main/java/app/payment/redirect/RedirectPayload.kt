/*
 * Gson-mapped redirect description; a missing action, method or data key leaves that field null.
 */
package app.payment.redirect

import com.google.gson.annotations.SerializedName

data class RedirectPayload(
    @SerializedName("url") val url: String,
    @SerializedName("action") val action: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("data") val data: Map<String, String>?
)
