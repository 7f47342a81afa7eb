/*
 * Carries a bonus parsed from JSON: its slug and numeric amount.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class BonusData(
  @SerializedName("slug") val slug: String,
  @SerializedName("amount") val amount: Double
)
