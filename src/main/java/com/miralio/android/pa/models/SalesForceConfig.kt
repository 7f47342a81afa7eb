/*
 * Gson model for Salesforce settings; the agent property is read from JSON key "host", and
 * departments may be null.
 */
package com.miralio.android.pa.models

import com.google.gson.annotations.SerializedName

data class SalesForceConfig(@SerializedName("deployment_id") val deploymentId: String,
                            @SerializedName("org_id") val orgId: String,
                            @SerializedName("host") val agent: String,
                            @SerializedName("departments_by_country") val departments: SalesForceDepartments?)
