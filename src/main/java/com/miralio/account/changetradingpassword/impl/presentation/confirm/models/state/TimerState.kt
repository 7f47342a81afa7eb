/*
 * The timer is either hidden or shown with a preformatted text value.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

sealed interface TimerState {
    object Hidden : TimerState
    data class Shown(val value: String) : TimerState
}
