/*
 * Public entry point that opens profile settings from a given activity.
 */
package com.miralio.main.api

import android.app.Activity

public interface ProfileSettingsNavigator {
   public fun open(activity: Activity)
}
