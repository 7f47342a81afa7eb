/*
 * Volume mode whose values are already in lots, so both conversions return their input unchanged.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.model.Instrument

class LotVolumeMode(
    override val settings: FieldSettings,
    override val instrument: Instrument,
    convertRateUSD: Double
) : VolumeMode("lot", settings, instrument, convertRateUSD) {

    /**
     * Unlike the money mode, no step rounding or range clamping is applied here.
     */
    override fun toLot(value: Double): Double = value
    override fun fromLot(volumeInLots: Double) = volumeInLots
}
