/*
 * Declares the Retrofit endpoints and Gson bodies for registering a push device, updating its
 * language and OS push setting, and replacing its token. Registration returns the server-assigned
 * id, which both PATCH calls substitute into their {id} path segment.
 */
package push.device.api

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import com.google.gson.annotations.SerializedName

interface PushDeviceApi {

    @POST("v2/me/devices")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest): RegisterDeviceResponse

    @PATCH("v2/me/devices/{id}")
    suspend fun updateDevice(@Path("id") deviceId: String, @Body request: UpdateDeviceRequest)

    @PATCH("v2/me/devices/{id}/token")
    suspend fun updateDeviceToken(@Path("id") deviceId: String, @Body request: UpdateTokenRequest)

    /**
     * JSON keys come from the SerializedName values, so renaming a property does not change the
     * wire format.
     */
    data class RegisterDeviceRequest(
        @SerializedName("token") val token: String,
        @SerializedName("public_key") val publicKey: String,
        @SerializedName("language") val language: String,
        @SerializedName("provider") val provider: String,
        @SerializedName("model_name") val modelName: String,
        @SerializedName("os_push_enabled") val osPushEnabled: Boolean
    )

    /**
     * The id field is mapped to deviceId, which is the value later passed as the path id.
     */
    data class RegisterDeviceResponse(
        @SerializedName("id") val deviceId: String
    )

    data class UpdateDeviceRequest(
        @SerializedName("language") val language: String,
        @SerializedName("os_push_enabled") val osPushEnabled: Boolean
    )

    data class UpdateTokenRequest(
        @SerializedName("token") val token: String,
        @SerializedName("signature") val signature: String
    )
}
