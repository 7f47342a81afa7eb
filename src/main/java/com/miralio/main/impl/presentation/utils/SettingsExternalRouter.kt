/*
 * Declares the navigation calls the settings screens use to leave for other features. The
 * biometrics and passcode calls take a launcher so the outcome returns to the caller.
 */
package com.miralio.main.impl.presentation.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface SettingsExternalRouter {
    fun toEnableBiometrics(activity: Activity, enableBiometricsLauncher: ActivityResultLauncher<Intent>)
    fun toChangePasscode(activity: Activity, changePassCodeLauncher: ActivityResultLauncher<Intent>)
    fun toSendEmailSupport(activity: Activity, subject: String)
    fun toNotificationSettings(activity: Activity)
}
