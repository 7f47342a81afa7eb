/*
 * Injectable suspend wrapper around LoginManager.logout, unlike OfflineLogoutUseCase, which only
 * calls clearUser synchronously.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class LogoutUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	suspend operator fun invoke() = loginManager.logout()
}
