/*
 * Holds a profit value in the success colour, or in the primary text colour while the value is
 * hidden.
 */
package ui.model

import com.miralio.android.pa.R

data class Profit(
    override val value: String,
    override val isValueHidden: Boolean
) : ValueState(
    if (isValueHidden) R.attr.color_text_primary else R.attr.color_success_main,
    value,
    isValueHidden
)
