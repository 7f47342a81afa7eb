/*
 * Produces JavaScript strings: a bridge object whose onInit passes the config to window.mfp.init
 * and whose onEvent forwards to Android, and an emitEvent call.
 */
package com.miralio.commons.mfp.impl.js

import com.miralio.comons.mfp.api.models.JsonObject

object JsWindowMfp {

    fun init(json: JsonObject): String {
        return """
            window.mfpConsumerInterface = {
                onInit: () => {
                    window.mfp.init($json)
                },
                onEvent: data => {
                    Android.onEvent(data.event, JSON.stringify(data.payload))
                }
            }
        """.trimIndent()
    }

    fun emitEvent(name: String, data: String): String {
        return "window.mfp.emitEvent('$name', $data)"
    }

}
