/*
 * Opens email sign-in from an activity, returning its result through the supplied launcher.
 */
package com.miralio.features.auth.signin.api

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

interface SignInNavigator {
    fun openWithEmail(activity: Activity, launcher: ActivityResultLauncher<Intent>)
}
