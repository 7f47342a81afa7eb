/*
 * Injectable accessor that reads LoginManager.biometricDecryptCipher on each invocation, so
 * callers get the property's current value.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class GetCipherToDecryptUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	operator fun invoke() = loginManager.biometricDecryptCipher
}
