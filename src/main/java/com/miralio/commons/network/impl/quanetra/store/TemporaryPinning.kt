/*
 * Pins from resource to pin strings, with an expiry. The class is Serializable so it can be
 * encoded to bytes.
 */
package com.miralio.commons.network.impl.quanetra.store

import java.io.Serializable
import java.util.Date

internal data class TemporaryPinning(
    val pinning: Map<String, List<String>>,
    val expiration: Date
) : Serializable {

    /**
     * Checked against the current time on every read.
     */
    val isValid: Boolean
        get() = expiration > Date()

    companion object
}
