/*
 * Launches VerificatorActivity for a given action, starting it from the activity that
 * CurrentActivityProvider reports.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.utils

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorOpener
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity
import javax.inject.Inject

class VerificatorOpenerImpl @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : VerificatorOpener {
    override fun open(action: VerificatorAction) {
        // With no current activity the call returns silently; the action is dropped and nothing is
        // launched or queued.
        val activity = currentActivityProvider.activity ?: return
        // The action travels inside the launch intent that VerificatorActivity builds.
        val intent = VerificatorActivity.createLaunchIntent(activity, action)
        activity.startActivity(intent)
    }
}
