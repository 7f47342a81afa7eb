/*
 * Wraps the entered code, error and previous code as a Banner's title, image and body.
 */
package passcode2

import app.theme5.Labeled

data class Input(val code: String, val error: Labeled?, val prevCode: String?) :Banner {
    override fun title(): String = code

    override fun image(): Labeled? = error

    override fun body(): String? = prevCode

}
