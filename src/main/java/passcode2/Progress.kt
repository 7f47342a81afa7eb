/*
 * Shows its Input's code and prevCode as title and body, but uses its own error as the image.
 */
package passcode2

import app.theme5.Labeled

data class Progress(val input: Input, val isComplete: Boolean, val error: Labeled?) : Banner {
    override fun title(): String = input.code

    override fun image(): Labeled? = error

    override fun body(): String? = input.prevCode
}
