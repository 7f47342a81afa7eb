/*
 * Holds a document status notification: a push id, a push type and a status that can be
 * reassigned.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

/**
 * status takes part in equals and hashCode, so reassigning it changes the hash of an instance
 * already held in a hashed collection.
 */
data class DataDocumentStatus(
    @SerializedName("push_id")
    val pushId: String,
    @SerializedName("push_type")
    val pushType: String,
    @SerializedName("status")
    var status: String
)
