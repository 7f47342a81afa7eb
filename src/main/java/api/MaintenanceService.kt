package api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

/**
 * API for the server's maintenance schedules.
 */
interface MaintenanceService {
    /**
     * Gets the server's maintenance schedules.
     *
     *  @return A list of WeekDay maintenance schedules and a list of custom specific dates (if any).
     */
    @GET("v1/maintenance/")
    suspend fun getMaintenance(): Schedules

    /**
     * Both lists are nullable, so a missing regular or specific schedule arrives as null. Callers
     * must handle null as well as empty.
     */
    data class Schedules(
        @SerializedName("regular")
        val regular: List<WeekDaySchedule>?,
        @SerializedName("specific")
        val specific: List<DateSchedule>?
    )

    /**
     * Day and hours stay raw strings, and no day or time parsing happens here.
     */
    data class WeekDaySchedule(
        @SerializedName("day")
        val day: String,
        @SerializedName("hours")
        val hours: List<String>
    )

    /**
     * Date and hours stay raw strings, exactly as the server sends them.
     */
    data class DateSchedule(
        @SerializedName("date")
        val date: String,
        @SerializedName("hours")
        val hours: List<String>
    )
}
