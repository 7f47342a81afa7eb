package app.trading

import serialization.JsonField

/**
 * All three fields are nullable, so a partial server entry still fits this type.
 */
@Suppress("unused")
data class ServerData(
    @field:JsonField("server_name") val serverName: String?,
    @field:JsonField("server_code") val serverCode: String?,
    @field:JsonField("trading_api_url") val tradingApiUrl: String?
)
