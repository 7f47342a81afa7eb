/*
 * Reports whether strong biometric authentication can be used now.
 */
package com.miralio.android.pa.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

/**
 * Returns true if strong biometric authentication is available.
 */
fun Context.isBiometricCompatible(): Boolean {
    // Any other status, such as none enrolled or no hardware, gives false.
    return BiometricManager.from(this)
        .canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS
}
