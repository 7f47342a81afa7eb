package recaptcha

import xw1.b_2

/**
 * As a data class, two responses are equal exactly when their keys match.
 */
data class SiteKeyResponse(

    @b_2("key")
    val key: String,

)
