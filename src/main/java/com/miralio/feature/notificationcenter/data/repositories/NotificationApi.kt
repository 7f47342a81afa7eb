/*
 * Declares the Retrofit endpoints the repository uses: two PATCH calls that change read status, a
 * notification list and an unread check. The status calls return the raw body, which the
 * repository ignores.
 */
package com.miralio.feature.notificationcenter.data.repositories

import com.miralio.feature.notificationcenter.data.models.request.PatchRequest
import com.miralio.feature.notificationcenter.data.models.response.NotificationListResponse
import com.miralio.feature.notificationcenter.data.models.response.NotificationUnreadResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

internal interface NotificationApi {
    @PATCH("v1/notification/change_status")
    suspend fun readAll(
        @Body request: PatchRequest
    ): ResponseBody

    @PATCH("v1/notification/change_status/{notification_id}")
    suspend fun patch(
        @Path(value = "notification_id") id: Long,
        @Body request: PatchRequest
    ): ResponseBody

    /**
     * The page size is fixed at 20 in the path, and lang is appended as an extra query parameter.
     */
    @GET("v1/notification/list?limit=20")
    suspend fun list(@Query("lang") lang: String): NotificationListResponse

    @GET("v1/notification/exists_unread")
    suspend fun unread(): NotificationUnreadResponse
}
