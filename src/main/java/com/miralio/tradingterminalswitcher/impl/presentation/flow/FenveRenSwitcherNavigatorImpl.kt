/*
 * Opens the switcher activity from the activity the provider currently reports, either directly or
 * through a result launcher the caller supplies.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.flow

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator
import javax.inject.Inject

internal class FenveRenSwitcherNavigatorImpl @Inject constructor(
    private val activityProvider: CurrentActivityProvider
) : FenveRenSwitcherNavigator {

    val activity: Activity?
        get() = activityProvider.activity

    override fun start(launcher: ActivityResultLauncher<Intent>?) {
        // If there is no current activity, start does nothing and builds no intent.
        val activity = activity ?: return
        val intent = FenveRenSwitcherActivityContainer.newIntent(activity)
        // Without a launcher the screen opens with startActivity, so no result comes back to the
        // caller.
        if (launcher == null) {
            activity.startActivity(intent)
        } else {
            launcher.launch(intent)
        }
    }

}
