/*
 * Outcome of a passcode flow, with constants naming the matching result entries.
 */
package com.miralio.features.passcode.api.presentation.models

data class PasscodeResult(
    val loggedOut: Boolean = false,
    val passedByBiometrics: Boolean = false
) {

    companion object {
        const val RESULT_LOGGED_OUT = "loggedOut"
        const val RESULT_BIOMETRICS = "biometrics"
    }

}
