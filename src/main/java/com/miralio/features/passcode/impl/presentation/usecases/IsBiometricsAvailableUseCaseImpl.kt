/*
 * Reports whether the device can authenticate with strong biometrics right now, by asking the
 * platform BiometricManager built from the injected context.
 */
package com.miralio.features.passcode.impl.presentation.usecases

import android.content.Context

import androidx.biometric.BiometricManager

import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase

import javax.inject.Inject

internal class IsBiometricsAvailableUseCaseImpl @Inject constructor(private val context: Context) :
    IsBiometricsAvailableUseCase {

    override fun invoke(): Boolean {
        with(BiometricManager.from(context)) {
            // Any status other than BIOMETRIC_SUCCESS gives false, such as missing hardware or no
            // enrolled biometrics, and weak-class biometrics alone do not count.
            return canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
        }
    }
}
