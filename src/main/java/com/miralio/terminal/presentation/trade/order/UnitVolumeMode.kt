/*
 * Volume mode in which the entered figure counts instrument units rather than lots.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.model.Instrument

class UnitVolumeMode(
    override val settings: FieldSettings,
    override val instrument: Instrument,
    convertRateUSD: Double
) : VolumeMode("unit", settings, instrument, convertRateUSD) {
    /**
     * With contractSize 100000, an input of 50000 units gives 0.5 lots.
     */
    override fun toLot(value: Double): Double = value / instrument.contractSize
    override fun fromLot(volumeInLots: Double): Double = volumeInLots * instrument.contractSize
}
