/*
 * Shows the wrapped Input's code, error and prevCode as the Banner title, image and body.
 */
package passcode2

import app.theme5.Labeled

data class Success(val input: Input) : Banner {
    override fun title(): String = input.code
    override fun image(): Labeled? = input.error
    override fun body(): String? = input.prevCode
}
