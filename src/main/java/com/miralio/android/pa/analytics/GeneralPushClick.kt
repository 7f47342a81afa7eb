/*
 * Builds a push_click event whose id attribute falls back to "unknown" even when null is passed
 * explicitly.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Computer-readable identifier:
 * * **Event:** `push_click`
 */
open class GeneralPushClick(
    id: String? = "unknown",
    button: String? = null,
    instrument: String? = null
) : Event(
    name = "push_click",
    attrs = mutableMapOf(Pair("id", id ?: "unknown"))
        .apply {
            /**
             * The symbol and button are lowercased and added only when they are non-null.
             */
            instrument?.lowercase()?.let { put("norm_symbol", it) }
            button?.lowercase()?.let { put("button", it) }
        }
)
