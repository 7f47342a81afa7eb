/*
 * Sealed base for volume input modes: subclasses map their own input unit to lots and back, while
 * shared helpers convert lots onward.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.model.Instrument

sealed class VolumeMode(
    open val id: String,
    open val settings: FieldSettings,
    open val instrument: Instrument,
    private val convertRateUSD: Double,
) {
    abstract fun toLot(value: Double): Double
    abstract fun fromLot(volumeInLots: Double): Double

    /**
     * For example, 0.5 lots × 100000 × rate 1.1 gives 55000.
     */
    fun toMoneyUSD(lots: Double): Double = convertRateUSD * lots * instrument.contractSize
    fun toUnits(lots: Double): Double = lots * instrument.contractSize
}
