/*
 * Gson model of a response holding a single boolean unread flag.
 */
package com.miralio.feature.notificationcenter.data.models.response

import com.google.gson.annotations.SerializedName

data class NotificationUnreadResponse(

    @SerializedName("unread")
    val unread: Boolean,
)
