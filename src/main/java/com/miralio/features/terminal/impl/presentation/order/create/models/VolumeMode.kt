/*
 * Base for volume entry modes: subtypes map their unit to lots, and shared helpers map lots to
 * units or USD.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.terminal.connection.model.Instrument

sealed class VolumeMode(
    open val id: String,
    open val settings: FieldSettings,
    open val instrument: Instrument,
    private val convertRateUSD: Double
) {
    abstract fun toLot(value: Double): Double

    abstract fun fromLot(volumeInLots: Double): Double

    /**
     * E.g. convertRateUSD 1.1, 2 lots and contractSize 1000 give 1.1 × 2 × 1000 = 2200.
     */
    fun toMoneyUSD(lots: Double): Double {
        return convertRateUSD * lots * instrument.contractSize
    }

    fun toUnits(lots: Double): Double {
        return lots * instrument.contractSize
    }
}
