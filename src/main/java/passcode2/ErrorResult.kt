/*
 * Adds a message to an AuthInput, though Card's image() still returns input.error.
 */
package passcode2

import app.theme5.Labeled

internal data class ErrorResult(val message: Labeled, val input: AuthInput) : Card by input {
    override fun toString(): String = "Error(message=$message, input=$input)"
}
