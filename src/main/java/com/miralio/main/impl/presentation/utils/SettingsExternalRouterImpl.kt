/*
 * Implements the settings routes by handing each call to another feature's navigator or to the
 * email helper. Passcode and biometrics flows go through the passcode navigator, and notification
 * settings go through the notifications navigator. Support email takes its recipient from the
 * injected build config. The class keeps no state of its own beyond these injected collaborators.
 */
package com.miralio.main.impl.presentation.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.utils.goToSendEmail
import com.miralio.features.passcode.api.presentation.PasscodeActivityNavigator
import com.miralio.notifications.api.NotificationSettingsNavigator
import javax.inject.Inject

class SettingsExternalRouterImpl @Inject constructor(
    private val notificationSettingsNavigator: NotificationSettingsNavigator,
    private val passcodeActivityNavigator: PasscodeActivityNavigator,
    private val buildConfig: BuildConfig,
) : SettingsExternalRouter {
    /**
     * The launcher the caller registered is passed through unchanged, so the biometrics result
     * arrives in that caller's own result callback.
     */
    override fun toEnableBiometrics(activity: Activity, enableBiometricsLauncher: ActivityResultLauncher<Intent>) {
        passcodeActivityNavigator.enableBiometrics(activity, enableBiometricsLauncher)
    }

    override fun toChangePasscode(activity: Activity, changePassCodeLauncher: ActivityResultLauncher<Intent>) {
        passcodeActivityNavigator.changeCode(activity, changePassCodeLauncher)
    }

    /**
     * The caller supplies only the subject; the recipient is always the support address from the
     * build config.
     */
    override fun toSendEmailSupport(activity: Activity, subject: String) {
        activity.goToSendEmail(subject, buildConfig.supportAddress)
    }

    /**
     * The notifications navigator opens its screen without taking the activity.
     */
    override fun toNotificationSettings(activity: Activity) {
        notificationSettingsNavigator.open()
    }
}
