/*
 * Implements the sign-up API navigator by handing the caller's activity and result launcher
 * straight to SignUpActivity's companion start; it keeps no state of its own.
 */
package com.miralio.features.auth.signup.impl.presentation.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.miralio.features.auth.signup.api.presentation.SignUpNavigator
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpActivity
import javax.inject.Inject

class SignUpNavigatorImpl @Inject constructor() : SignUpNavigator {
    override fun open(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        SignUpActivity.Companion.start(activity, launcher)
    }
}
