/*
 * Two-valued state for showing or hiding the invalid code message.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

sealed interface CodeInputInvalidMessageState {
    object Shown : CodeInputInvalidMessageState
    object Hidden : CodeInputInvalidMessageState
}
