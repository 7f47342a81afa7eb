/*
 * Closed set of one-off commands for the passcode screen; being sealed, a when over it can be
 * exhaustive without else.
 */
package com.miralio.features.passcode.impl.presentation.models

import com.miralio.core.utils.Text

import javax.crypto.Cipher

sealed interface ViewAction {
	object AnimateWrongPasscode : ViewAction
	object ShowSessionExpiredAlert : ViewAction
	object ShowLogoutAlert : ViewAction
	data class ShowBiometricsAlert(val message: Text) : ViewAction
	/**
	 * The description defaults to null, so callers may pass only the cipher.
	 */
	data class ShowBiometricsPrompt(val cipher: Cipher, val description: Text? = null) : ViewAction
	data class ShowGenericError(val error: Throwable) : ViewAction
}
