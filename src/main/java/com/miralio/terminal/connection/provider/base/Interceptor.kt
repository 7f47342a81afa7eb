/*
 * Hooks given raw request text with an optional extra map, and raw response text.
 */
package com.miralio.terminal.connection.provider.base

interface Interceptor {
    fun interceptRequest(text: String, extra: Map<String, String>?)
    fun interceptResponse(text: String)
}
