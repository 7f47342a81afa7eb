package passcode2

import app.theme5.Labeled

/**
 * error is overridden, so Card.error reads this field, not input.error.
 */
internal data class AuthProgress(
    val input: AuthInput,
    val isComplete: Boolean,
    override val error: Labeled?
) : Card by input {
    override fun toString(): String = "Progress(input=$input, isComplete=$isComplete, error=$error)"
}
