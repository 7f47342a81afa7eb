/*
 * Pairs a display text with a hidden flag, and compares and hashes by both fields.
 */
package account.funds.items

import app.theme5.Labeled
import app.theme5.TextConstant

class ShownValue(
    val text: Labeled,
    val isValueHidden: Boolean
) : ValueState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownValue) return false
        if (text != other.text) return false
        if (isValueHidden != other.isValueHidden) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isValueHidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shown(text=$text, isValueHidden=$isValueHidden)"
    }

    /**
     * Lets a plain string be passed directly by wrapping it in TextConstant before the primary
     * constructor runs.
     */
    constructor(text: String, isValueHidden: Boolean) : this(TextConstant(text), isValueHidden)
}
