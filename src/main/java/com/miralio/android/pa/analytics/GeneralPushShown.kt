package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Computer-readable identifier:
 * * **Event:** `push_shown`
 *
 * A push that was shown, with its push id and its instrument ("" when it has none).
 */
open class GeneralPushShown(
    id: String,
    instrument: String
) : Event(
    name = "push_shown",
    attrs = mapOf("id" to id, "norm_symbol" to instrument.lowercase())
)
