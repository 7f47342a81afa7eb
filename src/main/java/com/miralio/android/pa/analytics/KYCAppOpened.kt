/*
 * Builds a kyc_app_opened event whose attributes carry the origin's id, the url and the response
 * text as given.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import com.miralio.commons.analytics.api.Origin

class KYCAppOpened(origin: Origin, url: String, response: String) : Event(
    name = "kyc_app_opened",
    attrs = mapOf(
        "origin" to origin.id,
        "url" to url,
        "response" to response,
    )
)
