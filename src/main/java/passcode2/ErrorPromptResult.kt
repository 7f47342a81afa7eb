/*
 * Pairs an error message with an Input that answers all Banner calls.
 */
package passcode2

import app.theme5.Labeled

internal data class ErrorPromptResult(val message: Labeled, val input: Input) : Banner by input {
    override fun toString(): String = "Error(message=$message, input=$input)"
}
