/*
 * Parses nullable HTML into Spanned, treating null as empty, with compact mode from API 24 and the
 * legacy call on older versions.
 */
package app.theme5

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
    /**
     * The match is greedy, running from the first '<' to the last '>' on a line.
     */
    val htmlTagRegex = Regex("<.*>")

    fun toSpanned(text: String?): Spanned {
        val safeText = text ?: ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(safeText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(safeText)!!
        }
    }
}
