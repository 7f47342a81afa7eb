/*
 * Converts a money amount to lots and back, using the instrument's contract size and a conversion
 * rate. Lots derived from money are snapped to the volume step and clamped to the volume range.
 * The data class also carries the currency of the amount.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.model.Instrument
import java.math.BigDecimal
import java.math.RoundingMode

data class MoneyVolumeMode(
    val currency: String,
    val convertRate: Double,
    override val settings: FieldSettings,
    override val instrument: Instrument
) : VolumeMode("money", settings, instrument, convertRate) {

    /**
     * Divides the money by the value of one lot. For example, 5000 with contract size 100000 and
     * rate 1 gives 0.05 lots before normalizing.
     */
    override fun toLot(value: Double): Double {
        return normalizeVolume(value / (instrument.contractSize * convertRate))
    }

    /**
     * This is not normalized, so fromLot(toLot(x)) can differ from x whenever rounding or clamping
     * took place.
     */
    override fun fromLot(volumeInLots: Double): Double {
        return convertRate * volumeInLots * instrument.contractSize
    }

    // Rounds down to the volume step and clamps to the instrument's volume range
    fun normalizeVolume(lots: Double): Double {
        // Decimal division truncates, e.g. 0.057 with step 0.01 becomes 0.05.
        val v = BigDecimal.valueOf(lots)
            .divide(BigDecimal.valueOf(instrument.volumeStep), 0, RoundingMode.DOWN)
            .toInt() * instrument.volumeStep
        // Amounts below one step still become volumeMin. coerceIn throws if volumeMin exceeds
        // volumeMax.
        return v.coerceIn(instrument.volumeMin, instrument.volumeMax)
    }
}
