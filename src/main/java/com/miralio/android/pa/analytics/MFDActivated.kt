/*
 * Builds an mfd_activated event whose single value attribute is the given integer as text.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class MFDActivated(
    value: Int,
) : Event(
        name = "mfd_activated",
        attrs =
        mapOf(
            "value" to value.toString(),
        ),
    )
