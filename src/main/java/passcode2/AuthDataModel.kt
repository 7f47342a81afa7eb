/*
 * Holds one snapshot of the passcode screen: the entered code, error, result, state, biometrics
 * flag and optional overlay, printed as DataModel.
 */
package passcode2

import app.localization.PasscodeResult
import app.theme5.Labeled

internal data class AuthDataModel(
    val code: String,
    val error: Labeled?,
    val result: PasscodeResult?,
    val state: AuthState,
    val isBiometricsEnabled: Boolean,
    val overlay: Token?,
) {
    override fun toString(): String =
        "DataModel(code=$code, error=$error, result=$result, state=$state, " +
            "isBiometricsEnabled=$isBiometricsEnabled, overlay=$overlay)"
}
