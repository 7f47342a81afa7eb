package optin.split

import serialization.JsonField

/**
 * The empty default lets the request be built without naming a country.
 */
data class OptInSplitRequestDto(
    @JsonField("country")
    val country: String = "",
)
