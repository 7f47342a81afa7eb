package app.tasks

import android.view.textclassifier.TextClassification
import app.dispatch5.TextRangeData

class TextClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val textClassification: TextClassification,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false

        if (text != other.text) return false
        // selection is a packed range, so it is compared through TextRangeData rather than by raw
        // value.
        if (!TextRangeData.rangesEqual(selection, other.selection)) return false
        if (textClassification != other.textClassification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        return result
    }

    /**
     * The range is unpacked for display; the raw long would be unreadable.
     */
    override fun toString(): String {
        return "TextClassificationResult(" +
                "text=$text, " +
                "selection=${TextRangeData.rangeToString(selection)}, " +
                "textClassification=$textClassification" +
                ")"
    }
}
