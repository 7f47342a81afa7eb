package com.miralio.features.auth.signup.api.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Sign up feature navigator
 */
interface SignUpNavigator {

    /**
     * Open option to sign up
     * @param activity current activity
     * @param launcher launcher for on sign up result action
     */
    fun open(activity: Activity, launcher: ActivityResultLauncher<Intent>)
}
