/*
 * Holds a code string, an optional error, result and overlay, and a state; toString labels them
 * DataModel.
 */
package passcode2

import app.localization.PasscodeResult
import app.theme5.Labeled

data class PasscodeDataModel(
    val code: String,
    val error: Labeled?,
    val result: PasscodeResult?,
    val state: KeyValueEvent,
    val overlay: SignatureCheckException?
) {
    override fun toString(): String =
        "DataModel(code=$code, error=$error, result=$result, state=$state, overlay=$overlay)"
}
