/*
 * Holds a piece of text, a selection range and its TextClassification. Equality, hashing and
 * toString are written out field by field, the way a data class would generate them.
 */
package app.tasks

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false

        // Plain CharSequence equality, so a String and a StringBuilder holding the same characters
        // generally compare unequal.
        if (text != other.text) return false
        // selection is a packed range; TextRange compares it by start and end.
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false

        return true
    }

    /**
     * Fields are combined in the same order that equals checks them, each step multiplying by 31,
     * so equal results always hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextClassificationResult(" +
                "text=$text, " +
                "selection=$selection, " +
                "textClassification=$textClassification" +
                ")"
    }
}
