/*
 * Injectable suspend wrapper that calls the String overload of LoginManager.login with the entered
 * passcode.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class LoginByPasscodeUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke(passcode: String) = loginManager.login(passcode)
}
