/*
 * Gson-mapped body of the site-key response; the JSON field "key" fills key.
 */
package recaptcha

import com.google.gson.annotations.SerializedName

data class SiteKeyResponse(

    @SerializedName("key")
    val key: String,

)
