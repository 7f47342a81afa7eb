package app.chart2

import com.google.android.gms.internal.measurement.i3_2

/**
 * Holds the default TP/SL calculation.
 * - defaultTPSLCalculation: Calculates default TP/SL.
 */
class TpslDefaults(
    private val defaultTPSLCalculation: i3_2
) {
}
