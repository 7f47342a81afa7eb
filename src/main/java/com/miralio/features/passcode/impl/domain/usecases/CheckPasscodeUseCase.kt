/*
 * Injectable suspend wrapper that passes an entered passcode to LoginManager.check and returns
 * whatever that call yields.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class CheckPasscodeUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke(
		passcode: String,
	) = loginManager.check(passcode)
}
