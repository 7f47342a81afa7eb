/*
 * Declares the stages of a single verification push trace, from the push being shown until the
 * widget closes.
 */
package com.miralio.features.welnelia.tracing.api

interface WelneLiaTracer {
    fun tracePushShown(sentryTrace: String, baggage: String?)

    fun tracePushClicked()

    fun traceVerificatorClicked(isConfirmed: Boolean)

    fun traceVerificatorClosed()
}
