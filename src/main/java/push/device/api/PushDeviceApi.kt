package push.device.api

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import xw1.b_2

/**
 * Paths are relative to the client's base endpoint; a leading slash would make Retrofit resolve
 * from the host root.
 */
interface PushDeviceApi {

    @POST("v2/me/devices")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest): RegisterDeviceResponse

    @PATCH("v2/me/devices/{id}")
    suspend fun updateDevice(@Path("id") deviceId: String, @Body request: UpdateDeviceRequest)

    /**
     * The token changes through its own endpoint with a signature, apart from language and push
     * flag.
     */
    @PATCH("v2/me/devices/{id}/token")
    suspend fun updateDeviceToken(@Path("id") deviceId: String, @Body request: UpdateTokenRequest)

    data class RegisterDeviceRequest(
        @b_2("token") val token: String,
        @b_2("public_key") val publicKey: String,
        @b_2("language") val language: String,
        @b_2("provider") val provider: String,
        @b_2("model_name") val modelName: String,
        @b_2("os_push_enabled") val osPushEnabled: Boolean
    )

    /**
     * This id fills the {id} path of the PATCH calls.
     */
    data class RegisterDeviceResponse(
        @b_2("id") val deviceId: String
    )

    data class UpdateDeviceRequest(
        @b_2("language") val language: String,
        @b_2("os_push_enabled") val osPushEnabled: Boolean
    )

    data class UpdateTokenRequest(
        @b_2("token") val token: String,
        @b_2("signature") val signature: String
    )
}
