/*
 * Models the continue button as a closed set: a labelled content variant, a loading state, or a
 * disabled state with remaining time.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.models.state

import androidx.annotation.StringRes
import com.miralio.features.account.changetradingpassword.impl.R

internal sealed interface ContinueButtonState {

    sealed class Content(
        @StringRes val text: Int
    ) : ContinueButtonState {

        data object Continue : Content(text = R.string.change_trading_password_continue_title)

        data object Submit : Content(text = R.string.change_trading_password_submit)
    }

    data object Loading : ContinueButtonState

    /**
     * Carries the remaining time as a formatted string, so the view shows it without further
     * formatting.
     */
    data class Disabled(val remainedTime: String) : ContinueButtonState
}
