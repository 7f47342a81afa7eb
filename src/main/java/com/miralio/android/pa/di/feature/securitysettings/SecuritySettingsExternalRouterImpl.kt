/*
 * Lets the security-settings feature open the support chat by forwarding the given activity to the
 * app's Navigator, so the feature needs no knowledge of app navigation.
 */
package com.miralio.android.pa.di.feature.securitysettings

import android.app.Activity

import com.miralio.android.pa.navigation.Navigator
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsExternalRouter

import javax.inject.Inject

class SecuritySettingsExternalRouterImpl @Inject constructor(
    private val navigator: Navigator
) : SecuritySettingsExternalRouter {
    override fun openChatWithSupport(activity: Activity) {
        navigator.toChat(activity)
    }
}
