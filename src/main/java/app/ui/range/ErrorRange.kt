/*
 * Same start and end pair, styled with the error colour attribute, whose toString is labelled
 * Error.
 */
package app.ui.range

import com.miralio.android.pa.R

data class ErrorRange(
    override val start: String,
    override val end: String
) : FlowEmitter(
    start = start,
    end = end,
    textAppearanceAttr = R.attr.color_error_main
) {
    override fun toString(): String = "Error(start=$start, end=$end)"
}
