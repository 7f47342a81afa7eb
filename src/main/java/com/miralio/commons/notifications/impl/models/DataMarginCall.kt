/*
 * Holds a margin call notification payload that Gson maps from JSON keys.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

/**
 * actions is the only nullable field here.
 */
data class DataMarginCall(
    @SerializedName("push_id")
    val pushId: String,
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("account")
    val account: String
)
