/*
 * Volume mode for a money amount: fromLot scales lots by the conversion rate and contract size,
 * and toLot divides back. toLot then snaps the result to the instrument's volume step and limits.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.terminal.connection.model.Instrument
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.ranges.coerceIn

data class MoneyVolumeMode(
    val currency: String,
    val convertRate: Double,
    override val settings: FieldSettings,
    override val instrument: Instrument,
) : VolumeMode(
    id = "money",
    convertRateUSD = convertRate,
    settings = settings,
    instrument = instrument
) {

    override fun fromLot(volumeInLots: Double): Double {
        // Example: 0.5 lots at rate 1.2 with contract size 100000 gives 60000.
        return volumeInLots * convertRate * instrument.contractSize
    }

    /**
     * Decimal division truncates, so lots round down to a whole step (0.237 with step 0.01 gives 0.23), then
     * clamp to [volumeMin, volumeMax].
     */
    fun snapToVolumeStep(lots: Double): Double {
        // BigDecimal.valueOf uses the double's decimal text, so 0.3 over step 0.1 gives exactly 3
        // steps, where plain double division would floor to 2.
        val steps = BigDecimal.valueOf(lots)
            .divide(BigDecimal.valueOf(instrument.volumeStep), 0, RoundingMode.DOWN)
            .toInt()
        // Zero steps, or any total below volumeMin, is raised to volumeMin.
        return (steps * instrument.volumeStep)
            .coerceIn(instrument.volumeMin, instrument.volumeMax)
    }

    override fun toLot(value: Double): Double {
        // Example: 60000 with contract size 100000 and rate 1.2 gives 0.5 lots before snapping.
        val rawLots = value / (instrument.contractSize * convertRate)
        return snapToVolumeStep(rawLots)
    }
}
