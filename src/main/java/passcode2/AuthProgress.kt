package passcode2

import app.theme5.Labeled

/**
 * image() reads this error field, not input.error.
 */
internal data class AuthProgress(
    val input: AuthInput,
    val isComplete: Boolean,
    val error: Labeled?
) : Card by input {
    override fun image(): Labeled? = error

    override fun toString(): String = "Progress(input=$input, isComplete=$isComplete, error=$error)"
}
