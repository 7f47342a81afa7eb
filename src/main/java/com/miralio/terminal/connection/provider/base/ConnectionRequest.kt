/*
 * URL and headers for opening a connection; headers default to an empty map.
 */
package com.miralio.terminal.connection.provider.base

data class ConnectionRequest(
    val url: String,
    val headers: Map<String, String> = mapOf()
)
