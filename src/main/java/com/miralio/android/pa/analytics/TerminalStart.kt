/*
 * Builds a terminal_start event from the origin's key, whether the account is real, the account
 * type and the tracker mode, then adds the origin's extras.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.AccountType
import com.miralio.core.analytics.Event
import com.miralio.commons.analytics.api.Origin
import unnamed.AnalyticsTracker

class TerminalStart(
    origin: Origin,
    real: Boolean,
    accountType: AccountType,
    mode: AnalyticsTracker.Mode,
) : Event(
        name = "terminal_start",
        attrs =
        buildMap {
            this["origin"] = origin.key
            this["real"] = real.toString().lowercase()
            this["type"] = accountType.id.lowercase()
            this["mode"] = mode.key

            /**
             * Runs after the fixed keys, so an extra named origin, real, type or mode replaces
             * that value; null extras add nothing.
             */
            origin.extras?.let { putAll(it) }
        },
    )
