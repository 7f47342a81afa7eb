/*
 * Shows the rate-app flow as a fragment on whichever fragment activity is current, and silently
 * does nothing when there is none.
 */
package com.miralio.features.rateapp.impl.presentation.utils.opener

import androidx.fragment.app.FragmentActivity
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow

internal class RateAppOpenerImpl(private val currentActivityProvider: CurrentActivityProvider) : RateAppOpener {

    override suspend fun open() {
        // The null-safe chain skips showing when there is no activity, and the flow is shown with
        // no tag.
        currentFragmentActivity?.supportFragmentManager?.let {
            RateAppFragmentFlow().show(it, null)
        }
    }

    private val currentFragmentActivity: FragmentActivity?
        get() = currentActivityProvider.fragmentActivity
}
