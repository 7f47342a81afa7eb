/*
 * Entry point for other features: opening sign-in with email starts SignInActivity through the
 * caller's launcher, and the result is delivered to that launcher's callback.
 */
package com.miralio.features.auth.signin.impl.presentation.routers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.miralio.features.auth.signin.api.SignInNavigator
import com.miralio.features.auth.signin.impl.presentation.flow.SignInActivity
import javax.inject.Inject

internal class SignInNavigatorImpl @Inject constructor() : SignInNavigator {

    override fun openWithEmail(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        SignInActivity.start(activity, launcher)
    }
}
