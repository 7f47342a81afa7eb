/*
 * Code input state carrying the entered code, marked either as an error or as normal content.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

sealed interface VerificationCodeInputState {
    data class Error(val code: String) : VerificationCodeInputState
    data class Content(val code: String) : VerificationCodeInputState
}
