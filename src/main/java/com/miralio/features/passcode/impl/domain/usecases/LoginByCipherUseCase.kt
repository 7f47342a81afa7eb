/*
 * Injectable suspend wrapper passing a javax.crypto Cipher to LoginManager.login, the overload
 * picked by the Cipher argument type.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.crypto.Cipher
import javax.inject.Inject

internal class LoginByCipherUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke(cipher: Cipher) = loginManager.login(cipher)
}
