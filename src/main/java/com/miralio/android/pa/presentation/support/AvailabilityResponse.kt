/*
 * Top-level Gson model of an availability reply: its list of messages.
 */
package com.miralio.android.pa.presentation.support

import com.google.gson.annotations.SerializedName

data class AvailabilityResponse(
    @SerializedName("messages") val messages: List<AvailabilityMessage>
)
