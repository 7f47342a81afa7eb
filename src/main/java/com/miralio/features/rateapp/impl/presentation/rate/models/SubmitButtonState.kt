/*
 * The submit button is either hidden or in its submit state.
 */
package com.miralio.features.rateapp.impl.presentation.rate.models

internal sealed class SubmitButtonState {
    data object Hidden : SubmitButtonState()
    data object SubmitState : SubmitButtonState()
}
