/*
 * Opens the security settings screen as its own activity and tells whether an activity is already
 * that screen. isOpen checks only the activity's runtime type; open starts the new activity from
 * the passed one with a plain Intent.
 */
package com.miralio.features.securitysettings.impl.presentation.utils

import android.app.Activity
import android.content.Intent
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsActivity
import javax.inject.Inject

internal class SecuritySettingsNavigatorImpl @Inject constructor() : SecuritySettingsNavigator {

    override fun isOpen(activity: Activity): Boolean = activity is SecuritySettingsActivity

    override fun open(activity: Activity) {
        activity.startActivity(
            Intent(activity, SecuritySettingsActivity::class.java),
        )
    }
}
