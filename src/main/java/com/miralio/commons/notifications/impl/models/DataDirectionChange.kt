/*
 * Maps a direction-change notification from JSON, naming the instrument by text and by entity id,
 * with an optional image, actions, time frame and preference map.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

/**
 * timeFrame is a nullable String here, unlike the Long time frame in DataChart.
 */
data class DataDirectionChange(
    @SerializedName("push_id")
    val pushId: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("our_preference")
    val ourPreference: Map<String, String>?,
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("instrument")
    val instrument: String,
    @SerializedName("entity_id")
    val entityId: Int,
    @SerializedName("time_frame")
    val timeFrame: String?
)
