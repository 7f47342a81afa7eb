/*
 * Submits the typed password together with a freshly generated second password. The loader shows
 * while the request runs, and the presenter routes server validation errors either to the password
 * field or to a generic error display.
 */
package com.miralio.createnew.impl.presentation.passwords

import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.domain.utils.PasswordGenerator
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.attachToLifecycle
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter
import javax.inject.Inject

internal class PasswordsPresenter @Inject constructor(
	private val setPasswordContext: SetPasswordContext,
	private val passwordGenerator: PasswordGenerator,
	private val router: NewAccountRouter,
) : RxBasePresenter<PasswordsView>() {
	
	private val errorHandlers: Map<String, (message: String) -> Unit> = mapOf(
		"password" to { view.showPasswordError(it) },
	)
	
	/**
	 * If one detail's field has no handler, the generic error shows once and the loop stops.
	 * Details [password, email] show the password message on the field, then showError for the
	 * whole throwable. Anything other than a ValidationException with details becomes a dialog.
	 */
	private fun handleError(throwable: Throwable) {
		val exception = throwable as? ValidationException
		val errors = exception?.details.takeUnless { it.isNullOrEmpty() }
		if (errors != null) {
			for (error in errors) {
				val handler = errorHandlers[error.field]
				if (handler != null) {
					// A detail with a null message throws here.
					handler.invoke(error.message!!)
				} else {
					view.showError(throwable)
					break
				}
			}
		} else {
			view.showError(throwable, errorShowType = ErrorShowType.DIALOG)
		}
	}
	
	fun generatePassword(): String = passwordGenerator.generate(8)
	
	fun setPassword(password: String) {
		// The investor password is always generated and never taken from user input.
		submitPassword(password, generatePassword())
	}
	
	/**
	 * Sets the passwords, showing a loader while the request is running
	 * @param password trading password
	 * @param invPassword investor password
	 */
	private fun submitPassword(password: String, invPassword: String) {
		// doFinally hides the loader on success, on error, or on disposal by the lifecycle.
		setPasswordContext.setPassword(password, invPassword).doOnSubscribe { view.showCreatingWaiting() }.doFinally {
			view.hideCreatingWaiting()
		}.subscribe({}, ::handleError).attachToLifecycle(this)
	}
	
	fun onBackClicked() {
		router.goBack()
	}
}
