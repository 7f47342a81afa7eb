/*
 * Holds a loss value in the error colour, or in the primary text colour while the value is hidden.
 */
package ui.model

import com.miralio.android.pa.R

data class Loss(
    override val value: String,
    override val isValueHidden: Boolean
) : ValueState(
    if (isValueHidden) R.attr.color_text_primary else R.attr.color_error_main,
    value,
    isValueHidden
)
