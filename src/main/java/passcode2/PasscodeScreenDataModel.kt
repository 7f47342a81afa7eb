/*
 * Holds a code string, an optional error, result and overlay, a state and a biometrics flag;
 * toString labels them DataModel, like PasscodeDataModel.
 */
package passcode2

import app.localization.PasscodeResult
import app.theme5.Labeled

data class PasscodeScreenDataModel(
    val code: String,
    val error: Labeled?,
    val result: PasscodeResult?,
    val state: ValidationStatus,
    val isBiometricsEnabled: Boolean,
    val overlay: RateAppBinder?
) {
    override fun toString(): String =
        "DataModel(code=$code, error=$error, result=$result, state=$state, " +
            "isBiometricsEnabled=$isBiometricsEnabled, overlay=$overlay)"
}
