/*
 * Holds device data sent on push registration or update, with a typed wrapper for its id.
 */
package com.miralio.commons.push.impl.models

import kotlin.jvm.JvmInline

internal data class PushDevice(
    val token: String,
    val provider: String,
    val language: String,
    val modelName: String,
    val publicKey: String,
    val areOsPushesEnabled: Boolean,
) {

    @JvmInline
    value class Id(val value: String)
}
