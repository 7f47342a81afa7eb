/*
 * Implements PasscodeActivityNavigator by forwarding each call unchanged to the matching
 * PasscodeActivity companion function. Callers that hold only the navigator can open the passcode
 * screen in any mode. The class keeps no state, and its injectable no-argument constructor lets
 * the dependency graph supply it.
 */
package com.miralio.features.passcode.impl.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.features.passcode.api.presentation.PasscodeActivityNavigator
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import javax.inject.Inject

class PasscodeActivityNavigatorImpl @Inject constructor() : PasscodeActivityNavigator {
    override fun changeCode(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        PasscodeActivity.changeCode(activity, launcher)
    }

    override fun enableBiometrics(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        PasscodeActivity.enableBiometrics(activity, launcher)
    }

    override fun loginWithCode(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?,
        closeAllowed: Boolean
    ) {
        PasscodeActivity.loginWithCode(activity, launcher, closeAllowed)
    }

    /**
     * Unlike the other three calls, this one needs a non-null launcher, so the set flow always
     * reports back through it.
     */
    override fun setCode(
        context: Activity,
        launcher: ActivityResultLauncher<Intent>,
        authTokens: AuthTokens
    ) {
        PasscodeActivity.setCode(context, launcher, authTokens)
    }
}
