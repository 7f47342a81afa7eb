package passcode2

import app.theme5.Labeled

/**
 * Defaults give an empty code and a null error, oldCode and newCode.
 */
internal data class AuthInput(
    override val code: String = "",
    override val error: Labeled? = null,
    override val oldCode: String? = null,
    override val newCode: String? = null
) : Card {
    override fun toString(): String =
        "Input(code=$code, error=$error, oldCode=$oldCode, newCode=$newCode)"
}
