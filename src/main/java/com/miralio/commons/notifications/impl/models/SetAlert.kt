package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class SetAlert(val symbol: String) : Action("set_alert") {

    /**
     * Returns symbol as the instrument, so instrument readers receive the alert's symbol.
     */
    override val instrument: String get() = symbol
}
