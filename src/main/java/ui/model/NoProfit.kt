/*
 * Holds a value with no profit, shown in the primary text colour whether hidden or not.
 */
package ui.model

import com.miralio.android.pa.R

data class NoProfit(
    override val value: String,
    override val isValueHidden: Boolean
) : ValueState(
    R.attr.color_text_primary,
    value,
    isValueHidden
)
