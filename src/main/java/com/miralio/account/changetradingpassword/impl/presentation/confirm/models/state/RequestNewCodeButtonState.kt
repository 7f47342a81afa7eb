/*
 * Models the request-new-code button as either loading or as content with an enabled flag.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

sealed interface RequestNewCodeButtonState {

    /**
     * The private constructor limits creation to the two factory methods.
     */
    data class Content private constructor(val isEnabled: Boolean) : RequestNewCodeButtonState {

        companion object {
            fun createEnabled(): Content = Content(true)
            fun createDisabled(): Content = Content(false)
        }
    }

    object Loading : RequestNewCodeButtonState
}
