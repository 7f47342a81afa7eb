/*
 * Gson model with a default department name and a map from country key to department string.
 */
package com.miralio.android.pa.models

import com.google.gson.annotations.SerializedName

data class SalesForceDepartments(@SerializedName("default_department") val defaultDepartment: String,
                                 @SerializedName("countries") val countries: Map<String, String>)
