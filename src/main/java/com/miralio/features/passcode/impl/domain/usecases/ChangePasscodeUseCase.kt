/*
 * Injectable suspend wrapper that forwards the old and new passcode, in that order, to
 * LoginManager.changePasscode and returns its result unchanged.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class ChangePasscodeUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke(
		oldPasscode: String,
		newPasscode: String,
	) = loginManager.changePasscode(oldPasscode, newPasscode)
}
