/*
 * Rejects an edit when the text it would produce is not a decimal number within the digit limits.
 * It builds the text as it would look after the edit and matches it against a pattern.
 */
package app.ui.text

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern
import kotlin.math.min

class DecimalInputFilter(
    digitsBeforeZero: Int,
    digitsAfterZero: Int,
): InputFilter {
    /**
     * Both limits are capped at MAX_VALUES_AFTER_DOT. With limits 3 and 2, -123.45 and 12. match,
     * but 1234 and 1.234 do not.
     */
    private  val pattern: Pattern = Pattern.compile(
        "-?\\d{0,${min(digitsBeforeZero, MAX_VALUES_AFTER_DOT)}}+((\\.\\d{0,${
            min(
                digitsAfterZero,
                MAX_VALUES_AFTER_DOT
            )
        }})?)|(\\.)?"
    )

    companion object{
        const val MAX_VALUES_AFTER_DOT = 20
    }
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceBefore = dest?.subSequence(0, dstart)
        val sourcePart = source?.subSequence(start, end)
        val sourceAfter = dest?.subSequence(dend, dest.length)
        // The text after the edit is dest before dstart, then the inserted source range, then dest
        // after dend.
        val finalText = sourceBefore.toString() + sourcePart + sourceAfter

        // An empty string throws away the edit, and null accepts it as typed.
        return if (!pattern.matcher(finalText).matches()) return ""
        else null
    }

}
