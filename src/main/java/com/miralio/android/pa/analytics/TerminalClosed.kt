/*
 * Builds a terminal_closed event from whether the account is real, its type, the tracker mode and
 * the demo flag. The type is the account type's id lowercased, the mode is mode.key, and both
 * booleans are sent through toString.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.AccountType
import com.miralio.core.analytics.Event
import unnamed.AnalyticsTracker

class TerminalClosed(
    real: Boolean,
    accountType: AccountType,
    mode: AnalyticsTracker.Mode,
    demoMode: Boolean,
) : Event(
        name = "terminal_closed",
        attrs =
        mapOf(
            "real" to real.toString(),
            "type" to accountType.id.lowercase(),
            "mode" to mode.key,
            "demo_mode" to demoMode.toString(),
        ),
    )
