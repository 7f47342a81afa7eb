/*
 * Holds a server's name, code and trading API URL; all three are nullable, so absent keys read as
 * null.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class ServerData(
    @field:SerializedName("server_name") val serverName: String?,
    @field:SerializedName("server_code") val serverCode: String?,
    @field:SerializedName("trading_api_url") val tradingApiUrl: String?
)
