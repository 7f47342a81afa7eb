/*
 * Declares a suspending sink for named events with an optional text payload.
 */
package com.miralio.widgetiframe.api.presentation.utils

interface WidgetIframeLogger {
    suspend fun sendEvent(eventName: String, payload: String?)
}
