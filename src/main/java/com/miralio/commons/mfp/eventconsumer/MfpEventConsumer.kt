/*
 * A receiver for widget events matched by exact name.
 */
package com.miralio.commons.mfp.eventconsumer

interface MfpEventConsumer {
    fun consume(json: String)

    fun getEvent(): String
}
