/*
 * Injectable, non-suspending wrapper that calls LoginManager.setBiometricsDisabled and returns its
 * result to the caller.
 */
package com.miralio.features.passcode.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.LoginManager

import javax.inject.Inject

internal class DisableBiometricsUseCase @Inject constructor(
	private val loginManager: LoginManager,
) {
	operator fun invoke() = loginManager.setBiometricsDisabled()
}
