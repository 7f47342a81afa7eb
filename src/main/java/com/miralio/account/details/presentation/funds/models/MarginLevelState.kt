/*
 * Describes the margin level readout as either loading or idle. Each state carries the display
 * text, a margin call state, and colour attributes for the value text and its background shape.
 */
package com.miralio.account.details.presentation.funds.models

import com.miralio.android.uikit.R

/**
 * marginCall is nullable on the base type, but both subtypes supply a non-null value.
 */
internal sealed class MarginLevelState(
    open val value: String,
    open val marginCall: MarginCallState?,
    open val valueTextColor: Int,
    open val valueShapeColor: Int,
) {

    /**
     * Loading has empty text, a hidden margin call and zero for both colour attributes.
     */
    data object Loading : MarginLevelState("", MarginCallState.Hidden, 0, 0)

    /**
     * Both colours are derived from marginCall. A Shown call switches to the error text and error
     * ultralight background, while Hidden keeps the primary text on the paper background.
     */
    data class Idle(
        override val value: String,
        override val marginCall: MarginCallState,
    ) : MarginLevelState(
        value = value,
        marginCall = marginCall,
        valueTextColor = if (marginCall is MarginCallState.Shown) R.attr.color_error_branded_content else R.attr.color_text_primary,
        valueShapeColor = if (marginCall is MarginCallState.Shown) R.attr.color_error_ultralight else R.attr.color_background_paper,
    )
}
