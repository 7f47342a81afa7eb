/*
 * Open base for tab_selected events whose only attribute, tab, holds the given name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class TabEvent(tab: String) : Event(
    name = "tab_selected",
    attrs =
        mapOf(
            "tab" to tab,
        ),
)
