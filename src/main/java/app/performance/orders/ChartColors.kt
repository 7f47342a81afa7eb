/*
 * Holds six colour values for a performance chart. The context constructor resolves each from a
 * theme attribute, with variance deciding the order of two of them. The companion parser instead
 * scans a comma-separated header and fills the six slots with the positions it found plus the
 * column count.
 */
package app.performance.orders

import android.content.Context
import android.text.TextUtils
import com.google.common.base.Ascii
import androidx.media3.common.util.Assertions
import app.theme5.ThemeUtils
import com.miralio.android.pa.R

class ChartColors(
    val dividerColor: Int,
    val textColor: Int,
    val successColor: Int,
    val accentColor: Int,
    val highlightColor: Int,
    val neutralColor: Int
) {

    companion object {
        // Reads the column positions of a "Format:" line; null when start, end or text is missing.
        @JvmStatic
        fun parseFormatLine(line: String?): ChartColors? {
            // A null line throws at the !!, and a line without the prefix fails the argument
            // check.
            Assertions.checkArgument(line!!.startsWith("Format:"))
            // Drops the seven prefix characters; for example "Format: Layer, Start, End, Style,
            // Text" splits into five entries, giving positions 0 to 4 and a size of 5.
            val format = TextUtils.split(line.substring(7), ",")
            var layerIndex = -1
            var startIndex = -1
            var endIndex = -1
            var styleIndex = -1
            var textIndex = -1
            for (i in format.indices) {
                val trimmed = format[i].trim { it <= ' ' }
                // Matching is case-insensitive after trimming; a repeated name keeps its last
                // position, and layer or style stay -1 when absent.
                when (Ascii.toLowerCase(trimmed)) {
                    "layer" -> layerIndex = i
                    "start" -> startIndex = i
                    "end" -> endIndex = i
                    "style" -> styleIndex = i
                    "text" -> textIndex = i
                }
            }
            if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
                return null
            }
            return ChartColors(layerIndex, startIndex, endIndex, styleIndex, textIndex, format.size)
        }
    }

    // Variant 1 swaps the fourth and fifth colours.
    constructor(context: Context, variance: Int) : this(
        ThemeUtils.resolveThemeColorDefault(context, R.attr.color_other_divider_light),
        ThemeUtils.resolveThemeColor(context, R.attr.color_text_secondary, 0),
        ThemeUtils.resolveThemeColor(context, R.attr.color_success_main, 0),
        ThemeUtils.resolveThemeColor(
            context,
            if (variance == 1) R.attr.color_success_ultralight else R.attr.color_dataviz_simple_data_700,
            0
        ),
        ThemeUtils.resolveThemeColor(
            context,
            if (variance == 1) R.attr.color_dataviz_simple_data_700 else R.attr.color_success_ultralight,
            0
        ),
        ThemeUtils.resolveThemeColor(context, R.attr.color_neutral_ultralight, 0)
    )
}
