package passcode2

import app.theme5.Labeled

/**
 * Title and body come from the wrapped input, but the image uses this object's own error.
 */
data class Progress(val input: Input, val isComplete: Boolean, val error: Labeled?) : Banner {
    override val title: String
        get() = input.code

    override val image: Labeled?
        get() = error

    override val body: String?
        get() = input.prevCode
}
