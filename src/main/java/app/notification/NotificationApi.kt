package app.notification

import api.model2.NotificationListResponse
import api.model2.NotificationUnreadResponse
import api.request.BooleanRequest
import functions.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET("v1/notification/list?limit=20")
    suspend fun getNotificationList(
        @Query("lang") lang: String,
        @Query("template_id") templateId: String?
    ): NotificationListResponse

    @GET("v1/notification/exists_unread")
    suspend fun hasUnreadNotifications(): NotificationUnreadResponse

    @POST("v1/notification/change_status/{notification_id}")
    suspend fun changeNotificationStatus(
        @Path("notification_id") id: Long,
        @Body request: BooleanRequest
    ): ResponseBody

    @POST("v1/notification/change_status")
    suspend fun updateStatus(@Body request: BooleanRequest): ResponseBody
}
