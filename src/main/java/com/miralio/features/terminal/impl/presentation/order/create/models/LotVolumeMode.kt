/*
 * Volume mode whose unit is lots, so both conversions return their input unchanged; convertRateUSD
 * is only passed on to VolumeMode.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.terminal.connection.model.Instrument

class LotVolumeMode(
    override val settings: FieldSettings,
    override val instrument: Instrument,
    convertRateUSD: Double,
) : VolumeMode(
    id = "lot",
    settings = settings,
    instrument = instrument,
    convertRateUSD = convertRateUSD
) {

    override fun fromLot(volumeInLots: Double): Double {
        return volumeInLots
    }

    /**
     * Unlike MoneyVolumeMode.toLot, no step snapping or min/max clamping happens here.
     */
    override fun toLot(value: Double): Double {
        return value
    }
}
