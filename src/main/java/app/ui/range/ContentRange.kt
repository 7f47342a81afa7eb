/*
 * Start and end text pair styled with the secondary text colour attribute, whose toString is
 * labelled Content.
 */
package app.ui.range

import com.miralio.android.pa.R

data class ContentRange(
    override val start: String,
    override val end: String
) : FlowEmitter(
    start = start,
    end = end,
    textAppearanceAttr = R.attr.color_text_secondary
) {
    override fun toString(): String = "Content(start=$start, end=$end)"
}
