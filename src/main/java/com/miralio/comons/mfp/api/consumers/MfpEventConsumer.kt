/*
 * Single-method interface taking an event name with its JSON, usable as a lambda.
 */
package com.miralio.comons.mfp.api.consumers

fun interface MfpEventConsumer {

    fun consume(event: String, json: String)
}
