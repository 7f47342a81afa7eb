/*
 * Open event for a deposit click. It records the origin id and sends the server type id under
 * account_type.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.ServerType

open class DepositClickedEvent(
    origin: Origin,
    serverType: ServerType,
) : Event(
    name = "deposit_clicked",
    attrs = mapOf(
        "origin" to origin.id,
        "account_type" to serverType.id
    )
)
