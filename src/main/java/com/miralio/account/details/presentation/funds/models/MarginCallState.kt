/*
 * Models the margin call notice as hidden, or shown with or without its description.
 */
package com.miralio.account.details.presentation.funds.models

internal sealed interface MarginCallState {

    data object Hidden : MarginCallState

    data class Shown(val descriptionEnabled: Boolean) : MarginCallState
}
