/*
 * Declares routing that opens a support chat, launched from the given Activity.
 */
package com.miralio.features.securitysettings.impl.presentation.utils.router

import android.app.Activity

interface SecuritySettingsExternalRouter {
    fun openChatWithSupport(activity: Activity)
}
