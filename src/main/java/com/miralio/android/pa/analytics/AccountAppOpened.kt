/*
 * Builds the account_app_opened analytics event, which carries the origin's id, the url and the
 * response as string attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin

class AccountAppOpened(
    origin: Origin,
    url: String,
    response: String
) : Event(
    name = "account_app_opened",
    attrs = mapOf(
        "origin" to origin.id,
        "url" to url,
        "response" to response
    )
)
