/*
 * Gson model for a direction-change push payload naming an instrument and entity id, with an
 * optional image, actions, time frame and string-to-string preference map.
 */
package app.push.payload

import com.google.gson.annotations.SerializedName

data class DataDirectionChange(
    @field:SerializedName("push_id") val pushId: String,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("our_preference") val ourPreference: Map<String, String>?,
    @field:SerializedName("actions") val actions: List<String>?,
    @field:SerializedName("instrument") val instrument: String,
    @field:SerializedName("entity_id") val entityId: Int,
    @field:SerializedName("time_frame") private val timeFrame: String?,
)
