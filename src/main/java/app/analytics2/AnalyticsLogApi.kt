/*
 * Declares the Retrofit call that uploads a batch of analytics log events, and the Gson-serialized
 * shapes it sends. Each Event field goes out under its snake_case name. Events wraps the list in
 * an object under "events", so a batch is a single JSON object. The call suspends and returns the
 * raw response body.
 */
package app.analytics2

import android.os.Build
import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsLogApi {
    /**
     * The path is relative to the Retrofit base URL. The response body is returned unparsed, so
     * the caller must read or close it.
     */
    @POST("v1/logs/")
    suspend fun sendEvents(@Body events: AnalyticsLogApi.Events): ResponseBody

    /**
     * App version, platform and device have defaults, so callers pass only the per-event values.
     * The device default is read from Build.DEVICE each time an Event is constructed.
     */
    data class Event(
        @SerializedName("user_id") private val userId: String,
        @SerializedName("server_time_utc") private val serverTimeUtc: String?,
        @SerializedName("client_time_utc") private val clientTimeUtc: String,
        @SerializedName("account") private val account: String,
        @SerializedName("app_version") private val appVersion: String = "3.64.9-real-release",
        @SerializedName("platform") private val platform: String = "Android",
        @SerializedName("device") private val device: String = Build.DEVICE,
        @SerializedName("event_name") private val eventName: String,
        @SerializedName("event_type") private val eventType: String,
        @SerializedName("level") private val level: Int,
        @SerializedName("ticket_id") private val ticketId: String?,
        @SerializedName("order_id") private val orderId: String?,
        @SerializedName("request_id") private val requestId: String?,
        @SerializedName("message") private val message: String,
        @SerializedName("event_properties") private val eventProperties: Any?,
    )

    /**
     * Wrapping the list gives a body like {"events": [...]} rather than a bare JSON array.
     */
    data class Events(@SerializedName("events") private val events: List<AnalyticsLogApi.Event>)
}
