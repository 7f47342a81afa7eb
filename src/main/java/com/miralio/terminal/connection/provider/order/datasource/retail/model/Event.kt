/*
 * Gson-serialized subscription event that names an event and its instruments, which default to the
 * single entry "all".
 */
package com.miralio.terminal.connection.provider.order.datasource.retail.model

import com.google.gson.annotations.SerializedName

internal data class Event(

    @SerializedName("event")
    val event: String,

    @SerializedName("instruments")
    val instruments: List<String> = listOf("all")
)
