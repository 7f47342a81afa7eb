/*
 * Declares suspend GET calls for the video benefit, which takes a language argument, and for
 * statuses. Each response is unwrapped from a top-level "data" field through ApiResponse.
 */
package app.remote.api

import app.settings.Status2
import app.settings.VideoBenefits
import retrofit2.http.GET
import i52.t_2
import com.google.gson.annotations.SerializedName

interface BenefitsApi {
    @GET("v4/mpso/api/benefits/video")
    suspend fun getVideoBenefit(
        @t_2("language") language: String,
    ): ApiResponse<VideoBenefits>

    @GET("v4/mpso/api/v2/statuses")
    suspend fun getStatuses(): ApiResponse<Status2>

    class ApiResponse<T>(@SerializedName("data") val data: T)
}
