/*
 * Volume mode that counts volume in instrument units, converting to and from lots through the
 * contract size.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.terminal.connection.model.Instrument

class UnitVolumeMode(
    override val settings: FieldSettings,
    override val instrument: Instrument,
    convertRateUSD: Double
) : VolumeMode("unit", settings, instrument, convertRateUSD) {

    /**
     * E.g. 50000 units at contractSize 100000 give 0.5 lots; fromLot reverses this.
     */
    override fun toLot(value: Double): Double {
        return value / instrument.contractSize
    }

    override fun fromLot(volumeInLots: Double): Double {
        return volumeInLots * instrument.contractSize
    }
}
