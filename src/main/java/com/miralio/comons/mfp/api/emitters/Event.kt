/*
 * Pairs an event name with its string data for MfpEventEmitter.emit.
 */
package com.miralio.comons.mfp.api.emitters

data class Event(
    val name: String,
    val data: String,
)
