/*
 * The screen callbacks used by PasswordsPresenter: loader toggling, a password field error, and
 * completion.
 */
package com.miralio.android.pa.presentation.account.registration.passwords

import com.miralio.core.presentation.BaseView

interface PasswordsView : BaseView {
    fun showCreatingWaiting()
    fun hideCreatingWaiting()
    fun showPasswordError(error: String)
    fun onComplete()
}
