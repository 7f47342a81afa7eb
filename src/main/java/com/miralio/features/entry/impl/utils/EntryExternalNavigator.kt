/*
 * Declares the entry flow's routes, each started from a FragmentActivity: passcode check and
 * setup, sign-in, sign-up, the main screen and the help center.
 */
package com.miralio.features.entry.impl.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.api.model.AuthTokens

interface EntryExternalNavigator {
    fun toLoginWithPasscode(
        activity: FragmentActivity,
        checkPasscodeResultLauncher: ActivityResultLauncher<Intent>,
        closeAllowed: Boolean
    )

    /**
     * Unlike the other launcher routes, passcode setup also takes AuthTokens alongside its
     * launcher.
     */
    fun toSetPasscode(
        activity: FragmentActivity,
        passcodeLauncher: ActivityResultLauncher<Intent>,
        token: AuthTokens
    )

    fun toSignIn(activity: FragmentActivity, signInLauncher: ActivityResultLauncher<Intent>)

    fun toSignUp(activity: FragmentActivity, signUpLauncher: ActivityResultLauncher<Intent>)

    fun toMainScreen(activity: FragmentActivity)

    fun toHelpCenter(activity: FragmentActivity)
}
