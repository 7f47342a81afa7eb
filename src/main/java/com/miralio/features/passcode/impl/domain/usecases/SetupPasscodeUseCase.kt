/*
 * Injectable suspend wrapper that passes a new passcode together with AuthTokens to
 * LoginManager.setPasscode and returns its result.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class SetupPasscodeUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke(
		passcode: String,
		tokens: AuthTokens,
	) = loginManager.setPasscode(passcode, tokens)
}
