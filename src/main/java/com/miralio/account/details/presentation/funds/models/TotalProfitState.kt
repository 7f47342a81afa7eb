/*
 * Represents the total profit figure as one of five states, each pairing display text with a
 * colour attribute and a hidden-value flag. Loading and Idle carry empty text, while Profit, Loss
 * and NoProfit carry the caller's value.
 */
package com.miralio.account.details.presentation.funds.models

import com.miralio.android.uikit.R

internal sealed class TotalProfitState(
    open val value: String,
    val colorRes: Int,
    open val isValueHidden: Boolean = false,
) {

    data object Loading : TotalProfitState(
        value = "",
        colorRes = 0,
    )

    /**
     * Idle keeps the default isValueHidden of false and is coloured black.
     */
    data object Idle : TotalProfitState(
        value = "",
        colorRes = R.attr.color_black,
    )

    /**
     * Profit uses the success colour unless the value is hidden, in which case it falls back to
     * primary text so the colour does not reveal the sign.
     */
    data class Profit(
        override val value: String,
        override val isValueHidden: Boolean = false,
    ) : TotalProfitState(
        value = value,
        colorRes = if (isValueHidden) R.attr.color_text_primary else R.attr.color_success_main,
        isValueHidden = isValueHidden
    )

    /**
     * Loss mirrors Profit, using the error colour only while the value is visible.
     */
    data class Loss(
        override val value: String,
        override val isValueHidden: Boolean = false,
    ) : TotalProfitState(
        value = value,
        colorRes = if (isValueHidden) R.attr.color_text_primary else R.attr.color_error_main,
        isValueHidden = isValueHidden
    )

    /**
     * NoProfit stays primary text whether hidden or not.
     */
    data class NoProfit(
        override val value: String,
        override val isValueHidden: Boolean = false,
    ) : TotalProfitState(
        value = value,
        colorRes = R.attr.color_text_primary,
        isValueHidden = isValueHidden
    )
}
