/*
 * Sends a password through SetPasswordContext and updates the view as the request runs. A loader
 * is shown on subscribe and hidden at the end. Success completes the view, while failures go to
 * handleError.
 */
package com.miralio.android.pa.presentation.account.registration.passwords

import android.annotation.SuppressLint
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.domain.utils.PasswordGenerator
import com.miralio.android.pa.presentation.account.context.SetPasswordContext
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.attachToLifecycle
import javax.inject.Inject

class PasswordsPresenter @Inject constructor(
    private val setPasswordContext: SetPasswordContext,
    private val passwordGenerator: PasswordGenerator
) : RxBasePresenter<PasswordsView>() {

    @SuppressLint("CheckResult")
    private fun sendPassword(password: String, repeatPassword: String) {
        // doFinally hides the loader after success, after an error, and when the subscription is
        // disposed.
        setPasswordContext.setPassword(password, repeatPassword)
            .doOnSubscribe { view.showCreatingWaiting() }
            .doFinally { view.hideCreatingWaiting() }
            .subscribe({ view.onComplete() }, this::handleError).attachToLifecycle(this)
    }

    fun setPassword(password: String) {
        sendPassword(password, generatePassword())
    }

    fun generatePassword(): String {
        return passwordGenerator.generate(8)
    }

    private val errorHandlers = mapOf(
        "password" to { text: String ->
            view.showPasswordError(text)
        }
    )

    fun handleError(error: Throwable) {
        if (error is ValidationException && !error.details.isNullOrEmpty()) {
            // Each mapped field shows its own error. The first unmapped field shows the generic
            // error and returns at once. For details [password, email], the password text appears
            // in the field, then email triggers showError(error) and stops the loop.
            error.details!!.forEach { (field, _, text) ->
                errorHandlers[field]?.invoke(text!!) ?: view.showError(error).also { return }
            }
        } else {
            view.showError(error, ErrorShowType.DIALOG)
        }
    }

}
