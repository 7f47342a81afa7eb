/*
 * Turns the four nessy_ color tags met during Html parsing into NessySpan ranges. Each opening tag
 * leaves a zero-width mark at the current end of the output. The matching closing tag replaces
 * that mark with a span over the text written in between.
 */
package app.ui.lambda

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.XMLReader

class NessyTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        val color = when (tag) {
            "nessy_err" -> ColorPalette.ERROR
            "nessy_sec" -> ColorPalette.SECONDARY
            "nessy_war" -> ColorPalette.WARNING
            "nessy_pr" -> ColorPalette.PRIMARY
            else -> return
        }

        if (opening) {
            // The color itself serves as a marker for where the tag was opened.
            val currentLength = output.length
            // Each enum constant is a single object, so opening the same tag again moves this
            // mark; nested tags of one color keep only the innermost start.
            output.setSpan(color, currentLength, currentLength, Spanned.SPAN_MARK_MARK)
        } else {
            // A closing tag with no open mark gets -1 from getSpanStart and is skipped.
            output.getSpanStart(color).takeIf { it != -1 }?.let { spanStart ->
                output.removeSpan(color)
                val spanEnd = output.length
                // For "a<nessy_err>bc</nessy_err>" the mark sits at 1 and the span covers 1 to 3.
                // An empty pair adds no span.
                if (spanStart != spanEnd) {
                    output.setSpan(
                        NessySpan(color),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
