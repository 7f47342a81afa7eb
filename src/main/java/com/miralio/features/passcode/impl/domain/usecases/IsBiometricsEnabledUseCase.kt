/*
 * Injectable wrapper that queries LoginManager.isBiometricsEnabled synchronously and returns its
 * answer without transformation.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class IsBiometricsEnabledUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	operator fun invoke() = loginManager.isBiometricsEnabled()
}
