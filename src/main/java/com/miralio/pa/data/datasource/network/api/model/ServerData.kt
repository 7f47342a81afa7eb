package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * Data model for deserialize server data response.
 *
 * @property serverName - Name of server.
 * @property serverCode - Code of server.
 * @property tradingApiUrl - Trading api url.
 */
data class ServerData(
  @SerializedName("server_name") val serverName: String?,
  @SerializedName("server_code") val serverCode: String?,
  @SerializedName("trading_api_url") val tradingApiUrl: String?,
)
