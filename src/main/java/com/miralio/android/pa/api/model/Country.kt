/*
 * Country record with name, code and flag, plus an optional regulator; Serializable.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class Country(
val    name: String,
val    code: String,
val    regulatedBy: String?,
val    flag: String
) : Serializable {

}
