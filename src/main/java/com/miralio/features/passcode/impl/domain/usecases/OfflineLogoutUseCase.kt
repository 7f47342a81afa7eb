/*
 * Non-suspending logout that only calls LoginManager.clearUser and returns Unit, unlike the
 * suspend logout in LogoutUseCase.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class OfflineLogoutUseCase @Inject constructor(
	private val loginManager: LoginManager,
){
	operator fun invoke() {
		loginManager.clearUser()
	}
}
