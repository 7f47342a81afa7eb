/*
 * Keeps a navigator's local stack in step with its FragmentManager by rebuilding it from the
 * manager's entries every time that back stack changes.
 */
package com.miralio.navigation.impl.cicerone.holders

import androidx.fragment.app.FragmentManager
import com.miralio.navigation.impl.cicerone.navigators.MiralioBaseAppNavigator

internal class OnBackStackChangedListenerImpl(
    private val miralioBaseAppNavigator: MiralioBaseAppNavigator,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        miralioBaseAppNavigator.restoreBackStack()
    }
}
