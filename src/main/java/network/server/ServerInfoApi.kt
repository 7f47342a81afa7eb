/*
 * Retrofit endpoint for the current server's info, mapped by Gson into a wrapper whose server
 * field carries name, time and status.
 */
package network.server

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface ServerInfoApi {

    @GET("server")
    suspend fun fetchServerInfo(): ServerInfoResponse

    data class ServerInfo(
        @SerializedName("name") val name: String,
        @SerializedName("time") val time: Long,
        @SerializedName("status") val status: String
    )

    data class ServerInfoResponse(
        @SerializedName("server") val serverInfo: ServerInfo
    )
}
