/*
 * Contract to open security settings from an activity and check whether it is open.
 */
package com.miralio.features.securitysettings.api

import android.app.Activity

interface SecuritySettingsNavigator {

    fun open(activity: Activity)

    fun isOpen(activity: Activity): Boolean
}
