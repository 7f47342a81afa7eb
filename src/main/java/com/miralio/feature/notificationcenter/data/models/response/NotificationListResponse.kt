/*
 * Gson wrapper for a list body whose results array holds NotificationResponse items.
 */
package com.miralio.feature.notificationcenter.data.models.response

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(

    @SerializedName("results")
    val results: List<NotificationResponse>
)
