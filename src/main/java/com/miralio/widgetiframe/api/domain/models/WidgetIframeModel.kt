/*
 * Holds the host URL, frame URL and token that DataWidgetIframeRepository assembles.
 */
package com.miralio.widgetiframe.api.domain.models

data class WidgetIframeModel(
    val hostUrl: String,
    val frameUrl: String,
    val token: String
)
