/*
 * Holds the entered code, an optional error and the old and new codes, and maps them onto Card:
 * title, image, subtitle, body.
 */
package passcode2

import app.theme5.Labeled

internal data class AuthInput(
    val code: String = "",
    val error: Labeled? = null,
    val oldCode: String? = null,
    val newCode: String? = null
) : Card {
    override fun title(): String = code

    override fun image(): Labeled? = error

    override fun subtitle(): String? = newCode

    override fun body(): String? = oldCode

    override fun toString(): String =
        "Input(code=$code, error=$error, oldCode=$oldCode, newCode=$newCode)"
}
