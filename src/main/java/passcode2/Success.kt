package passcode2

import app.theme5.Labeled

/**
 * All three Banner fields come from the wrapped input, including its error.
 */
data class Success(val input: Input) : Banner {
    override val title: String
        get() = input.code
    override val image: Labeled?
        get() = input.error
    override val body: String?
        get() = input.prevCode
}
