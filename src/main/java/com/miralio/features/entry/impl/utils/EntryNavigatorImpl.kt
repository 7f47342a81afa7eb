/*
 * Exposes the entry screen to other features and hands both routes to EntryActivity's static
 * helpers.
 */
package com.miralio.features.entry.impl.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.miralio.features.entry.api.EntryNavigator
import com.miralio.features.entry.impl.presentation.EntryActivity
import javax.inject.Inject

class EntryNavigatorImpl @Inject constructor() : EntryNavigator {

    override fun openEntry(activity: Activity) {
        EntryActivity.start(activity)
    }

    /**
     * Only builds the Intent and starts nothing, so the caller decides how to launch it.
     */
    override fun getLaunchIntent(context: Context): Intent {
        return EntryActivity.getLaunchIntent(context)
    }
}
