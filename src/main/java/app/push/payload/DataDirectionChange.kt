package app.push.payload

import json.JsonField

/**
 * image, ourPreference and actions may be null. The private timeFrame is visible only through
 * equals, hashCode and toString.
 */
data class DataDirectionChange(
    @field:JsonField("push_id") val pushId: String,
    @field:JsonField("image") val image: String?,
    @field:JsonField("our_preference") val ourPreference: Map<String, String>?,
    @field:JsonField("actions") val actions: List<String>?,
    @field:JsonField("instrument") val instrument: String,
    @field:JsonField("entity_id") val entityId: Int,
    @field:JsonField("time_frame") private val timeFrame: String?,
)
