/*
 * Wraps the JSON "server" list and checks membership, where a first entry of "all" matches any
 * server name.
 */
package com.miralio.android.pa.terminal.di.module.connection.model

import com.google.gson.annotations.SerializedName

data class ServersModel(
    @SerializedName("server")
    val list: List<String>
) {
    fun contains(serverName: String): Boolean {
        return list.firstOrNull() == "all" || list.contains(serverName)
    }
}
