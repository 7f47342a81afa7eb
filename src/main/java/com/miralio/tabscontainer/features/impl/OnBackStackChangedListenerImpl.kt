/*
 * Bridges FragmentManager back-stack events to the tabs controller so the back-stack count can be
 * observed as a flow.
 */
package com.miralio.tabscontainer.features.impl

import androidx.fragment.app.FragmentManager

import com.miralio.tabscontainer.features.api.TabsContainerController

internal class OnBackStackChangedListenerImpl(
    private val fragmentManager: FragmentManager,
    private val tabsController: TabsContainerController,
) : FragmentManager.OnBackStackChangedListener {

    /**
     * Each back-stack change reports the manager's current entry count, including zero when the
     * stack empties.
     */
    override fun onBackStackChanged() {
        tabsController.sendBackStackCount(fragmentManager.backStackEntryCount)
    }
}
