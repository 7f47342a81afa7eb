package app.remote.api

import app.settings.Status2
import app.settings.VideoBenefits
import i52.f_2
import i52.t_2
import xw1.b_2

interface BenefitsApi {
    @f_2("v4/mpso/api/benefits/video")
    suspend fun getVideoBenefit(
        @t_2("language") language: String,
    ): ApiResponse<VideoBenefits>

    @f_2("v4/mpso/api/v2/statuses")
    suspend fun getStatuses(): ApiResponse<Status2>

    /**
     * Each call returns its payload wrapped in this single-field "data" envelope.
     */
    class ApiResponse<T>(@b_2("data") val data: T)
}
