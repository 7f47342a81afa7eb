/*
 * Parcelable action keyed "instrument_details" whose overridden instrument property returns the
 * given symbol unchanged.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class InstrumentDetails(val symbol: String) : Action("instrument_details") {

    override val instrument: String
        get() = symbol
}
