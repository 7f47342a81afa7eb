package com.miralio.terminal.connection.provider.instrument.datasource.common

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Data structure to deserialize pre market schedules
 */
data class DataPreMarketSchedule(
  @SerializedName("instruments") val instruments: List<String>,
  @SerializedName("schedule") val schedule: JsonElement
)
