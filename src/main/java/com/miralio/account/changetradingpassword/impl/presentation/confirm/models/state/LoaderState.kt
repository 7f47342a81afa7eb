/*
 * Two-valued state telling whether the loader is shown or hidden.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

sealed interface LoaderState {
    object Shown : LoaderState
    object Hidden : LoaderState
}
