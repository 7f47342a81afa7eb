/*
 * Builds a default GET OkHttp request from a ConnectionRequest's url and headers.
 */
package com.miralio.terminal.connection.utils

import com.miralio.terminal.connection.provider.base.ConnectionRequest
import okhttp3.Request

fun ConnectionRequest.toOkHttpRequest(): Request =
    Request.Builder()
        .url(url).apply {
            // header() replaces any earlier value with the same name.
            headers.forEach { header(it.key, it.value) }
        }
        .build()
