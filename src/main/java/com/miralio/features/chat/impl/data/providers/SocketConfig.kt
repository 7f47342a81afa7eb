/*
 * Holds a socket endpoint, split into base url and path.
 */
package com.miralio.features.chat.impl.data.providers

internal data class SocketConfig(
    val url: String,
    val path: String,
)
