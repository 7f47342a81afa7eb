/*
 * Supplies the chat's HTTP client, endpoints, socket settings and per-user profile values.
 */
package com.miralio.features.chat.impl.data.providers

import okhttp3.OkHttpClient

internal interface ConfigurationProvider {

    fun createClient():OkHttpClient

    val country: String

    val apiUrl: String

    val userId: String

    val language: String

    val socketConfig: SocketConfig
}
