/*
 * Declares how other features start the passcode activity to set, change or enter a code, or to
 * enable biometrics, with the outcome coming back through an activity result launcher.
 */
package com.miralio.features.passcode.api.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.miralio.android.pa.api.model.AuthTokens

interface PasscodeActivityNavigator {
    /**
     * Only setup needs auth tokens and a non-null launcher; the other three flows accept a null
     * launcher.
     */
    fun setCode(
        context: Activity,
        launcher: ActivityResultLauncher<Intent>,
        authTokens: AuthTokens
    )

    fun enableBiometrics(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?
    )

    fun changeCode(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?
    )

    fun loginWithCode(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?,
        closeAllowed: Boolean
    )

}
