/*
 * The verification source display is idle, hidden, or shown with its text, and Idle and Hidden are
 * separate objects.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

sealed interface VerificationSourceState {
    object Idle : VerificationSourceState

    data class Shown(val text: String) : VerificationSourceState
    object Hidden : VerificationSourceState
}
