/*
 * Opens the profile settings screen by starting ProfileSettingsActivity from the given activity;
 * it holds no state and Dagger builds it.
 */
package com.miralio.main.impl.presentation.utils

import android.app.Activity
import com.miralio.main.api.ProfileSettingsNavigator
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import javax.inject.Inject

class ProfileSettingsNavigatorImpl @Inject constructor() :
    ProfileSettingsNavigator {

    override fun open(activity: Activity) {
        ProfileSettingsActivity.start(activity)
    }
}
