/*
 * Retrofit interface that POSTs one analytics event to the relative path "telegraf"; Gson nests
 * the event time, an integer error value and string tags under a "fields" object.
 */
package analytics.telegraf

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TelegrafService {

    @POST("telegraf")
    suspend fun send(@Body event: Event): Response<Unit>

    data class Event(
        @SerializedName("fields")
        val fields: Fields
    )

    data class Fields(
        @SerializedName("event_time")
        val eventTime: Long,
        @SerializedName("event_error")
        val eventError: Int,
        @SerializedName("tags")
        val tags: Map<String, String>
    )
}
