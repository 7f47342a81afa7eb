/*
 * Abstracts entry navigation: starting it from an Activity, or building an Intent that launches
 * it.
 */
package com.miralio.features.entry.api

import android.app.Activity
import android.content.Context
import android.content.Intent

public interface EntryNavigator {
    public fun openEntry(activity: Activity)

    public fun getLaunchIntent(context: Context): Intent
}
