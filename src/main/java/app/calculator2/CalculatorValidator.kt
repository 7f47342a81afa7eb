/*
 * Rechecks a calculator volume entry against the instrument and returns a copy of the field state
 * holding the entered value, a validity flag and an error label. Validation is done by the
 * InstrumentValidator obtained by casting settings.f, so that object must be an
 * InstrumentValidator or the cast throws ClassCastException.
 */
package app.calculator2

import app.auth.InstrumentValidator
import app.theme5.TextConstant
import com.miralio.terminal.connection.model.Instrument
import app.theme5.Formatters
import app.theme5.Labeled
import app.ui.state.ValidationStatus
import calculator.InputFieldState
import com.miralio.android.pa.R
import com.google.android.gms.internal.measurement.i3_2

class CalculatorValidator(
    val settings: i3_2,
    val instrument: Instrument,
    val calculation: InputFieldState
) {
    suspend operator fun invoke(volumeInLots: Double): InputFieldState {
        val status = (settings.f as InstrumentValidator).validateVolume(
            instrument,
            volumeInLots
        )

        // The entered value is stored even when invalid; label is cleared only when the status is
        // Valid.
        return calculation.copy(
            initValue = volumeInLots,
            isValid = status == ValidationStatus.Valid,
            label = run {
                if (status == ValidationStatus.Valid) null else if (settings != null) {
                    // Ordinal 1 shows the allowed volume range, ordinal 2 the volume step
                    when (status.ordinal) {
                        // The range text is volumeMin and volumeMax, each through
                        // formatTwoDecimals, joined by a hyphen; any other non-valid ordinal gives
                        // no label.
                        1 -> TextConstant(
                            "${
                                Formatters.formatTwoDecimals(instrument.volumeMin)
                            }-${Formatters.formatTwoDecimals(instrument.volumeMax)}"
                        )

                        2 -> Labeled.createFromStrings(
                            arrayOf(Formatters.formatTwoDecimals(instrument.volumeStep)),
                            R.string.calculator_view_error_volume_step
                        )

                        else -> null
                    }
                } else null
            }
        )
    }
}
