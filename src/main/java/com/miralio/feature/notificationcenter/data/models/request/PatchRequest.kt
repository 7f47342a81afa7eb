/*
 * Gson request body carrying a read flag. A null is_all is omitted under Gson's default settings.
 */
package com.miralio.feature.notificationcenter.data.models.request

import com.google.gson.annotations.SerializedName

data class PatchRequest(

    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("is_all")
    val isALl: Boolean? = null,
)
