/*
 * Gson model of one notification, with dates parsed into java.util.Date and metadata kept as an
 * untyped JsonElement. NotificationButtonMapper reads buttonTitle, buttonUrl and buttonAction from
 * it.
 */
package com.miralio.feature.notificationcenter.data.models.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NotificationResponse(

    @SerializedName("id")
    val id: Long,
    @SerializedName("template_id")
    val templateId: String,
    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("expired_at")
    val expiredAt: Date?,
    @SerializedName("metadata")
    val metadata: JsonElement?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("button_title")
    val buttonTitle: String?,
    @SerializedName("button_url")
    val buttonUrl: String?,
    @SerializedName("button_action")
    val buttonAction: String?,
) {
    companion object {
        /**
         * Placeholder with zero, blank or false in required fields and null in every optional one,
         * so the mapper gives it NotificationButton.Empty. createdAt uses the deprecated
         * field-by-field Date constructor, so its instant depends on the device time zone.
         */
        val EMPTY = NotificationResponse(
            id = 0L,
            templateId = "",
            campaign = null,
            isRead = false,
            createdAt = Date(0, 0, 0, 0, 0, 0),
            expiredAt = null,
            metadata = null,
            message = null,
            title = null,
            buttonTitle = null,
            buttonUrl = null,
            buttonAction = null
        )
    }
}
