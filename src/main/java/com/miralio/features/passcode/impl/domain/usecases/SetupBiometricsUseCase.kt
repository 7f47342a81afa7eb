/*
 * Injectable suspend wrapper handing the passcode and a Cipher together to
 * LoginManager.setBiometricsEnabled and returning its result.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.crypto.Cipher
import javax.inject.Inject

internal class SetupBiometricsUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke(
		passcode: String,
		cipher: Cipher,
	) = loginManager.setBiometricsEnabled(passcode, cipher)
}
